/*
 * Stand-in for androidx.fragment's Fragment, which is served only as an Android archive with many
 * more behind it; StringUtils only prints one.
 */
package androidx.fragment.app;

public class Fragment {
}
