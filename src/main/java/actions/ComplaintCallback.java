/*
 * Callback contract for opening the complaint form of an online opponent by its id.
 */
package actions;

/**
 * Opens the complaint form for an online opponent; true when the request was handled.
 */
public interface ComplaintCallback {
    boolean showComplaintDialog(int complaintId);
}
