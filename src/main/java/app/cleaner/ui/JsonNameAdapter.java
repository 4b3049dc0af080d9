/*
 * Lets code outside the JSON reader treat an object's pending name as a string value, so a map key
 * can be read like any value. TreeJsonReader does this itself; for other readers the peeked token
 * code is rewritten in place.
 */
package app.cleaner.ui;

public class JsonNameAdapter extends JsonReaderAccess {
    @Override
    public void promoteNameToValue(JsonReaderLite jsonReaderLite) {
        if (jsonReaderLite instanceof TreeJsonReader) {
            ((TreeJsonReader) jsonReaderLite).promoteNameToValue();
            return;
        }
        int i = jsonReaderLite.peeked;
        // 0 means no token has been peeked yet, so doPeek runs first to fill it.
        if (i == 0) {
            i = jsonReaderLite.doPeek();
        }
        // Turn the pending name token into the matching string token.
        if (i == 13) {
            jsonReaderLite.peeked = 9;
        } else if (i == 12) {
            jsonReaderLite.peeked = 8;
        } else if (i == 14) {
            jsonReaderLite.peeked = 10;
        } else {
            // Thrown when the next token is not a name, with the reader's position appended.
            throw new IllegalStateException("Expected a name but was " + jsonReaderLite.peek() + jsonReaderLite.locationString());
        }
    }
}
