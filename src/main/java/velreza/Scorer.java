/*
 * Contract for scoring the current position for the side given by playerSign.
 */
package velreza;

public interface Scorer
{
    public int evaluate(int playerSign);
}
