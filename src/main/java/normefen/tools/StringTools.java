/*
 * Concatenates any number of String arrays into one new array and keeps their order, so {a,b} and
 * {c} give {a,b,c}.
 */
package normefen.tools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StringTools {

    public static String[] join(String[]... arrays) {
        int count = 0;
        for (String[] array : arrays) {
            count += array.length;
        }
        // The list is sized to the total length first; a null array among the arguments throws
        // NullPointerException.
        List<String> merge = new ArrayList<String>(count);
        for (String[] array : arrays) {
            merge.addAll(Arrays.asList(array));
        }
        return merge.toArray(new String[count]);
    }
}
