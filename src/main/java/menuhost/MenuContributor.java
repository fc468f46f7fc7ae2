package menuhost;

/** Adds items to a host's menu. */
public interface MenuContributor {
}
