/*
 * Serializable map of PeriodStats keyed by period index; it starts empty.
 */
package model;

import java.util.HashMap;
import java.util.Map;

/**
 * The statistics periods by their index (1 = the first period counted).
 */
public final class PeriodStatistics implements java.io.Serializable {
    public final Map<Integer, PeriodStats> periods = new HashMap<>();
}
