package unnamed;

public class Asserts2 extends Assertions {}
