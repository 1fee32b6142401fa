package viewsupport;

/**
 * Marker implemented by constraint-layout views.
 */
public interface ViewConstraintListener {}
