package unnamed;

import java.io.IOException;

import com.drarovan.base.io.DataReader;
import com.drarovan.base.io.DataWriter;

// The result of a check: its name, a description and its status. Subclasses write and read their own
// fields after the base's (the base has none).
public abstract class CheckResult {
    protected CheckResult() {
    }

    protected CheckResult(DataReader in, int version) throws IOException {
    }

    public void write(DataWriter out, WriteContext context) throws IOException {
    }

    public abstract String getName();

    public abstract String describe();

    public abstract CheckStatus getStatus();

    public abstract boolean isFailure();

    protected abstract ComparisonResult getComparisonResult();
}
