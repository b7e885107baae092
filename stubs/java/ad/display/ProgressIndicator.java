// Stand-in for a myTarget SDK internal (renamed in this tree): a progress indicator.
package ad.display;

public interface ProgressIndicator {
    void setColor(int color);

    void setMaxTime(float maxTime);

    void setTimeChanged(float time);

    void setVisible(boolean visible);
}
