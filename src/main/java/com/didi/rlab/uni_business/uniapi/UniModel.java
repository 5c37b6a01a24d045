/*
 * mapList applies a Lambda to each element of a list in order and collects the results into a new
 * ArrayList. A null or empty source gives an empty list.
 */
package com.didi.rlab.uni_business.uniapi;

import java.util.ArrayList;
import java.util.List;

public abstract class UniModel {
    public interface Lambda<From, To> {
        To run(From source);
    }

    public static <From, To> List<To> mapList(List<From> source, Lambda<From, To> lambda) {
        List<To> list = new ArrayList<>();
        if (source != null && !source.isEmpty()) {
            for (From item: source) {
                list.add(lambda.run(item));
            }
        }

        return list;
    }
}
