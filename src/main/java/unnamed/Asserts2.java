package unnamed;

public class Asserts2 extends Assertions {
    public static final Logger log = LOG;
}
