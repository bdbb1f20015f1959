package jun.kilom.fake_xphone;

/**
 * The call in progress once Main99999Activity is answered: Main1000Activity under its own name.
 */
public class Main100000Activity extends Main1000Activity {
}
