// Stand-in for a myTarget SDK internal (renamed in this tree): the AdChoices options.
package ad.display;

public final class AdChoices {
    public static final class Item {
        public String key;
        public String title;
        public String subtitle;
        public String imageUrl;
        public String url;
        public boolean active;
    }
}
