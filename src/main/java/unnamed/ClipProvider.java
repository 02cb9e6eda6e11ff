package unnamed;

public interface ClipProvider {
}
