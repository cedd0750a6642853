// Stand-in for the support library's NestedScrollingParent, which the served SmartRefreshLayout 2.0.5
// (built against android.support, not jetified) names as a supertype: enough to compile against it.
// Running SmartRefreshLayout also needs the support classes it calls (NestedScrollingParentHelper,
// NestedScrollingChildHelper, ViewCompat, ...): the build has to jetify it or provide those.
package android.support.v4.view;

public interface NestedScrollingParent {
}
