/*
 * Base class offering map, which applies a lambda to each list element and returns a new
 * ArrayList, empty when the input is null or empty.
 */
package com.didi.rlab.uni_foundation.uniapi;

import java.util.ArrayList;
import java.util.List;

public abstract class UniModel {
    public interface Lambda<From, To>{
        To run(From i);
    }
    public static<From, To> List<To> map(List<From> list, Lambda<From, To> lambda) {
        List<To> result = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (From i: list) {
                result.add(lambda.run(i));
            }
        }
        return result;
    }
}
