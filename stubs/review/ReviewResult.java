// Stand-in (offline) for the store review service: what a review-flow request gives. One class for review.ReviewResult and b5.a_2.
package review;

public abstract class ReviewResult {
}
