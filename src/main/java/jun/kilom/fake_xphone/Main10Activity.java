package jun.kilom.fake_xphone;

/**
 * The call in progress once Main9Activity is answered: Main1000Activity under its own name.
 */
public class Main10Activity extends Main1000Activity {
}
