/*
 * Times a fixed workload and caches the elapsed milliseconds on a shared singleton. runBenchmark
 * repeats string building, board parsing and white move generation a thousand times. Later calls
 * return the cached value while it is positive, so a run measured as 0 ms is repeated on the next
 * call.
 */
package app.tables;

import app.ai.MoveBuilder;
import app.model.PieceColor;
import common.Stopwatch;

final public class Benchmark {

  public long cachedScore;

  public final static Benchmark instance;

  static {
    instance = new Benchmark();
    instance.cachedScore = 0;
  }

  final public long runBenchmark() {
    if (cachedScore <= 0) {
      try {
        Stopwatch sw = new Stopwatch();
        sw.start(0);

        String s = "";

        for (int i = 0; i < 1000; i++) {
          // extra string-building load per iteration
          s = "";
          for (int j = 0; j < 100; j++) {
            s += j + ";";
          }

          // After 100 appends the string is never empty, so every iteration does the board work.
          if (s.length() > 0) {
            CheckersBoard b = new CheckersBoard("_B_b__________b_______________________________W__w______w___W___");
            new MoveBuilder(b).getMoveSequences(PieceColor.WHITE).size();
          }
        }
        cachedScore = sw.elapsed().millis;
      } catch (Exception e) {
        throw new RuntimeException("Invalid board");
      }
    }

    return cachedScore;
  }
}
