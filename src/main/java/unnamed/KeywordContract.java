package unnamed;

/** A guide alert's keyword as its menu (AlertMenuKey) and its input hand it on. */
public interface KeywordContract {
}
