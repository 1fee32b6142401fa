package d;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's base activity.
 */
public class m_2 extends AppCompatActivity {
}
