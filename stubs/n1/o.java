/*
    Stand-in for the ads SDK's version info: major.minor.micro.
 */
package n1;

public final class o {

    private final int major, minor, micro;

    public o(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + micro;
    }
}
