/*
 * Immutable pair of ints, ordered by major and then by minor.
 */
package app.core;

public final class IntPair implements Comparable {
	public final int major;
	public final int minor;

	public IntPair(int major, int minor) {
		this.major = major;
		this.minor = minor;
	}
	
	@Override
	public final int compareTo(Object o) {
		IntPair other = (IntPair)o;
		// The sign of the difference gives the order. For example, (2,9) against (3,0) returns 2-3
		// = -1, so it sorts first.
		return other.major != this.major ? this.major - other.major : this.minor - other.minor;
	}
	
	@Override
	public final boolean equals(Object object) {
		if (!(object instanceof IntPair)) {
			return false;
		} else {
			IntPair other = (IntPair)object;
			return other.major == this.major && other.minor == this.minor;
		}
	}
	
	@Override
	public final int hashCode() {
		// For example, (2,3) hashes to 3*7+2 = 23. Equal pairs always hash alike.
		return this.minor * 7 + this.major;
	}
}
