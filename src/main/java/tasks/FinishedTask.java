/*
 * Holds one finished task's result in a single public mutable field.
 */
package tasks;

/**
 * A finished background task and its result.
 */
public final class FinishedTask {
    public Object result;
}
