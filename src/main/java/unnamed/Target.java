package unnamed;

/** An object of the time line that a pointer can hit: a track, a clip, a comp region. */
public interface Target {
}
