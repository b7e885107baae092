package tasks;

/**
 * A finished background task and its result.
 */
public final class Task2 {
    public Object result;
}
