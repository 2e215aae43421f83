package callbacks;

/**
 * A handler that an ad registers for a screen event (back button, orientation change).
 */
public interface Action {
    void invoke();
}
