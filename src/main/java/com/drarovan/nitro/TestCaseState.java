package com.drarovan.nitro;

/**
 * The state of one execution test case (type {@link ExecutionTestCase}).
 */
public class TestCaseState extends AbstractNamedNode {
    int baseIntPropertyValue;

    /** A new state with the defaults. */
    public static TestCaseState getDefault() {
        return new TestCaseState();
    }

    public int getBaseIntPropertyValue() {
        return baseIntPropertyValue;
    }
}
