package unnamed;

// The program's logs.
public class Loggers {
    /**
     * Every user of GENERAL writes to the log named float.general.
     */
    public static final Logger GENERAL = new Logger("float.general");
}
