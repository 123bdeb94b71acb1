/*
 * Growable char buffer that appends characters and strings and returns the filled part as a
 * String. Positions 0 to length-1 of the public buffer hold the text, and the rest is spare
 * capacity.
 */
package app.util.text;

public final class TextBuffer {
    public char[] buffer;
    public int length;

    public TextBuffer(int capacity) {
        if (capacity < 0) {
            throw new IllegalArgumentException("Buffer capacity may not be negative");
        }
        buffer = new char[capacity];
    }

    public void appendChar(char character) {
        final int newLength = length + 1;
        if (newLength > buffer.length) {
            ensureCapacity(newLength);
        }
        buffer[length] = character;
        length = newLength;
    }

    public void appendString(String s) {
        // A null string is appended as the four characters null.
        if (s == null) {
            s = "null";
        }
        final int appendLength = s.length();
        final int newLength = length + appendLength;
        if (newLength > buffer.length) {
            ensureCapacity(newLength);
        }
        s.getChars(0, appendLength, buffer, length);
        length = newLength;
    }

    public final void ensureCapacity(int minimumCapacity) {
        // Always allocates a new array, either double the old size or the requested size if that
        // is larger. Capacity 4 needing 10 gives max(8, 10) = 10, and capacity 0 needing 1 gives
        // 1.
        final char[] newBuffer = new char[Math.max(buffer.length << 1, minimumCapacity)];
        System.arraycopy(buffer, 0, newBuffer, 0, length);
        buffer = newBuffer;
    }

    @Override
    public String toString() {
        return new String(buffer, 0, length);
    }
}
