/*
 * Turns a list of strings into integers in order, skipping any entry that fails to parse, so ["3",
 * "x", "5"] gives [3, 5].
 */
package com.syraren.anime_op_test.utils;

import java.util.ArrayList;
import java.util.List;

public class Converters {

    public static List<Integer> convertStringListToIntList(List<String> s){
        List<Integer> ids = new ArrayList();
        for (String item: s) {
            try {
                int num = Integer.parseInt(item);
                ids.add(num);
            } catch (NumberFormatException n) {
                n.printStackTrace();
            }
        }
        return ids;
    }

}
