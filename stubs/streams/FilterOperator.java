package streams;

import functions.Condition;

import mi.h_2;

/** Stand-in for RxJava's filter operator: passes on the items the condition accepts. */
public class FilterOperator<T> extends h_2<T> {

    public FilterOperator(h_2<T> upstream, Condition<? super T> condition) {
        super(upstream.source.filter(condition));
    }
}
