package d;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.x0_2;

/**
 * The app's base activity: an AppCompatActivity that its screens hand on as a view-model store
 * owner and as an activity that starts other activities for a result.
 */
public class m_2 extends AppCompatActivity implements x0_2, androidx.activity.l_2 {
}
