// Stand-in for a myTarget SDK internal (renamed in this tree): a service stat item.
package ad.display;

public final class ServiceStatistic {
}
