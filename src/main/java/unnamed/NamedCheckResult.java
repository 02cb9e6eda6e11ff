/*
 * Check result carrying a name and a detail string that always reports ALL_GOOD, no failure and a
 * passed comparison. It can be read from a DataReader or written to a DataWriter, and describe
 * renders it as "name (detail)".
 */
package unnamed;

import com.drarovan.base.io.DataReader;
import com.drarovan.base.io.DataWriter;

import java.io.IOException;

public class NamedCheckResult extends CheckResult {
    /**
     * Reads the superclass data first, then name and detail, the same order write uses; the two
     * must stay in step for data to round-trip.
     */
    public NamedCheckResult(final DataReader buf, final int version) throws IOException {
        super(buf, version);
        this.name = buf.readString();
        this.detail = buf.readString();
    }

    @Override
    public void write(final DataWriter buffer, final WriteContext context) throws IOException {
        super.write(buffer, context);
        buffer.writeString(this.name);
        buffer.writeString(this.detail);
    }

    public NamedCheckResult(final String name, final String detail) {
        this.name = name;
        this.detail = detail;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String describe() {
        return this.getName() + " (" + this.detail + ")";
    }

    @Override
    public CheckStatus getStatus() {
        return CheckStatus.ALL_GOOD;
    }

    @Override
    public boolean isFailure() {
        return false;
    }

    @Override
    protected ComparisonResult getComparisonResult() {
        return ComparisonResult.COMPARISON_PASSED;
    }

    public String getDetail() {
        return this.detail;
    }

    private final String name;
    private final String detail;
}
