package unnamed;

/** Describes the loader a LoaderHolder keeps. */
public class LoaderInfo {
}
