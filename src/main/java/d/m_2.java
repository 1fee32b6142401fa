package d;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's base activity: an AppCompatActivity that its screens hand on as an activity that
 * starts other activities for a result.
 */
public class m_2 extends AppCompatActivity implements androidx.activity.l_2 {
}
