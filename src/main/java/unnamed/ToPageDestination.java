/*
 * Route value naming a target page. Equality and hashing depend only on pageNum, and toString
 * prints the number inside a ToPage(pageNum=...) form.
 */
package unnamed;

public final class ToPageDestination implements PageRoute {
    public final int pageNum;

    public ToPageDestination(int i) {
        this.pageNum = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToPageDestination)) {
            return false;
        }
        ToPageDestination other = (ToPageDestination) obj;
        return this.pageNum == other.pageNum;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, which compares only pageNum, so equal routes hash alike.
        return Integer.hashCode(this.pageNum);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ToPage(pageNum=");
        return StringFormat.appendEnd(sb, this.pageNum, ')');
    }
}
