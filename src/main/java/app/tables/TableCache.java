/*
 * Scores board positions by looking up packed two-bit results in tables read from app assets.
 * getInstance builds shared binomial and offset tables once. loadTable reads one table for each
 * mix of own kings, other kings, own men and other men. evaluate ranks the pieces into an index
 * into that mix's table and maps the stored result to a score. Unless one side has no pieces,
 * evaluate returns 32000 for any mix that loadTable has not read successfully.
 */
package app.tables;

import android.content.Context;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class TableCache {
	public static final class TableData {
		public byte[] data;
	}

	/**
	 * Swaps count for total-count when that is larger, so numer multiplies fewer terms;
	 * binomial(5,1) flips count to 4, giving numer 5, denom 1, result 5.
	 */
	public static int binomial(int total, int count) {
		long numer = 1;
		long denom = 1;

		if (count * 2 < total) {
			count = total - count;
		}

		for (int i = count + 1; i <= total; i++) {
			numer *= i;
		}

		for (int i = 2, range = total - count; i <= range; i++) {
			denom *= i;
		}

		return (int) (numer / denom);
	}

	public static TableCache instance;

	/**
	 * Built on the first call and reused after. binomials is filled only where count is at most 12
	 * or within 12 of total; other entries stay zero.
	 */
	public static TableCache getInstance() {
		if (instance == null) {
			TableCache cache = new TableCache();
			cache.binomials = new int[64][64];

			cache.offsets = new int[64][64][12];

			cache.maxLoaded = 0;
			
			// Up to six pieces (3 v 3 kings) are read, so one kind counts up to five.
			cache.tables = new TableData[6][6][6][6];

			for (int total = 0; total <= 32; total++) {
				for (int count = 0; count <= 12 && count <= total; count++) {
					cache.binomials[total][count] = binomial(total, count);
				}

				for (int count = total; count >= 0 && count >= total - 12; count--) {
					cache.binomials[total][count] = binomial(total, count);
				}
			}

			// offsets[p][t][c] counts the c-piece placements on t squares whose first piece lies
			// before square p; for c=2, t=4 this gives 0, 3, 5, 6.
			for (int count = 0; count < 8; count++) {
				for (int total = 0; total <= 32; total++) {
					int value = 0;

					for (int position = 0; position < total; position++) {
						cache.offsets[position][total][count] = value;

						if (total - position - 1 >= 0 && count - 1 >= 0) {
							value += cache.binomials[total - position - 1][count - 1];
						}
					}
				}
			}

			instance = cache;
		}

		return instance;
	}


	public int[][] binomials;
	public int[][][] offsets;

	public int maxLoaded;
	public TableData[][][][] tables;

	public final int evaluate(byte[] board) {
		// Square codes: 1 and 2 are the two sides' men, 9 and 10 their kings
		int[] ownKingPos = new int[12];
		int[] otherKingPos = new int[12];
		int[] ownManPos = new int[12];
		int[] otherManPos = new int[12];
		int ownKings = 0, otherKings = 0, ownMen = 0, otherMen = 0;
		int menSeen = 0, menAndOwnKingsSeen = 0;

		// Squares are scanned in ascending order, as sumOffsets needs. Own men shift down by 4.
		// Kings shift down by the men, and own kings, seen before them, so they index only the
		// squares left free.
		for (int x = 0; x < 32; x++) {
			switch (board[x]) {
				case 1:
					ownManPos[ownMen] = x - 4;
					menSeen++;
					menAndOwnKingsSeen++;
					ownMen++;
					break;
				case 2:
					otherManPos[otherMen] = x;
					menSeen++;
					menAndOwnKingsSeen++;
					otherMen++;
					break;
				case 9:
					ownKingPos[ownKings] = x - menSeen;
					menAndOwnKingsSeen++;
					ownKings++;
					break;
				case 10:
					otherKingPos[otherKings] = x - menAndOwnKingsSeen;
					otherKings++;
					break;
			}
		}

		if (ownKings + ownMen == 0) {
			return -10000;
		}

		if (otherKings + otherMen == 0) {
			return 10000;
		}

		// 32000 marks a mix with no usable table, including one whose read failed.
		if ((maxLoaded < ownKings + otherKings + ownMen + otherMen) || tables[ownKings][otherKings][ownMen][otherMen] == null
				|| tables[ownKings][otherKings][ownMen][otherMen].data == null) {
			return 32000;
		}

		byte[] data = tables[ownKings][otherKings][ownMen][otherMen].data;

		// Mixed-radix index: own men, other men, own kings, other kings
		int ownKingSide = 32 - ownMen - otherMen;
		int otherKingSide = ownKingSide - ownKings;
		int otherKingSize = binomials[otherKingSide][otherKings];
		int kingSize = binomials[ownKingSide][ownKings] * otherKingSize;
		int size = binomials[28][otherMen] * kingSize;

		int index = size * sumOffsets(28, ownMen, ownManPos);
		index += kingSize * sumOffsets(28, otherMen, otherManPos);
		index += otherKingSize * sumOffsets(ownKingSide, ownKings, ownKingPos);
		index += sumOffsets(otherKingSide, otherKings, otherKingPos);

		// Each byte packs four 2-bit results
		int value = ((data[index >> 2] >> ((index & 3) << 1)) & 3);

		switch (value) {
			case 1:
				return +10000;
			case 2:
				return -10000;
			default:
				return 0;
		}
	}

	/**
	 * Ranks a sorted set of n squares among all n-subsets of side squares. Each step adds the
	 * subsets whose next piece lies earlier, then drops the squares up to the current one; {1,3}
	 * of 4 gives 3+1=4.
	 */
	public final int sumOffsets(int side, int n, int[] positions) {
		int sum = 0;

		for (int i = 0, last = -1; i < n; i++) {
			int current = positions[i];
			int delta = current - last;
			sum += offsets[delta - 1][side][n - i];
			side -= delta;
			last = current;
		}

		return sum;
	}

	public final void loadTable(Context ctx, int ownKings, int otherKings, int ownMen, int otherMen) {
		if (tables[ownKings][otherKings][ownMen][otherMen] == null) {
			int total = ownKings + otherKings + ownMen + otherMen;
			// The total and the four counts are joined as digits, so counts 2,1,0,0 open
			// ed/32100.ed.
			String path = total + "" + ownKings + otherKings + ownMen + otherMen;
			// The slot is filled before reading, so a failed read leaves null data that is never
			// retried.
			tables[ownKings][otherKings][ownMen][otherMen] = new TableData();
			try (InputStream stream = ctx.getAssets().open("ed/" + path + ".ed")) {
				byte[] data = new byte[stream.available()];
				new DataInputStream(stream).readFully(data);
				tables[ownKings][otherKings][ownMen][otherMen].data = data;
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}

			if (total > maxLoaded) {
				maxLoaded = total;
				return;
			}
		}
	}
}
