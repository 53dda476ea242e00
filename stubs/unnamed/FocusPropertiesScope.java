// Stand-in: Compose's FocusProperties, the receiver of focusProperties { }: next and previous are the Tab order, which D-pad moves don't use; exit where focus leaving the group goes.
package unnamed;

public interface FocusPropertiesScope {
    void setNext(FocusHandle next);

    void setPrevious(FocusHandle previous);

    /** Where focus goes when it leaves the group. */
    void setExit(FocusHandle exit);
}
