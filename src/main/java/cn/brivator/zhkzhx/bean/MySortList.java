/*
 * Sorts a list in place by calling a named public no-argument method on each element through
 * reflection and comparing what it returns, optionally in reverse. Strings are compared lexically,
 * Dates by time and Integers numerically. Other values sort with nulls first, then by their own
 * ordering when both share a Comparable class, otherwise by string form. A reflection failure is
 * printed, and the pair is treated as equal.
 */
package cn.brivator.zhkzhx.bean;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * 信息列表排序
 *
 * @param <E>
 */
public class MySortList<E> {

    public void sortByMethod(List<E> list, final String method, final boolean reverseFlag) {
        Collections.sort(list, new Comparator<Object>() {
            public int compare(Object a, Object b) {
                int ret = 0;
                try {
                    // getMethod finds only public methods, including inherited ones. It is looked
                    // up on each element's own class on every comparison.
                    Method m1 = ((E) a).getClass().getMethod(method, null);
                    Method m2 = ((E) b).getClass().getMethod(method, null);
                    Object p = m1.invoke(a, null);
                    //根据返回值的类型去处理返回值的排序
                    if (p instanceof String) {
                        ret = p.toString().compareTo(m2.invoke(b, null).toString());
                    } else if (p instanceof Date) {
                        // The time difference is reduced to its sign: 1000 against 3000 gives
                        // -2000, so ret is -1. This avoids truncating a long to an int.
                        long longRet = ((Date) p).getTime() - ((Date) m2.invoke(b, null)).getTime();
                        if (longRet > 0) {
                            ret = 1;
                        } else if (longRet < 0) {
                            ret = -1;
                        } else {
                            ret = 0;
                        }
                    } else if (p instanceof Integer) {
                        ret = ((Integer) p).compareTo((Integer) m2.invoke(b, null));
                    } else {
                        // A null value sorts first; values of the same comparable type use their own
                        // order; any other type is compared by its string form.
                        Object q = m2.invoke(b, null);
                        if (p == null || q == null) {
                            ret = p == null ? (q == null ? 0 : -1) : 1;
                        } else if (p instanceof Comparable && p.getClass() == q.getClass()) {
                            ret = ((Comparable<Object>) p).compareTo(q);
                        } else {
                            ret = p.toString().compareTo(q.toString());
                            System.err.println("MySortList.sortByMethod方法接受到不可识别的对象类型，转换为字符串后比较返回...");
                        }
                    }
                    // Negation comes after every branch, so reversing also moves nulls from first
                    // to last.
                    if (reverseFlag) {
                        ret = -ret;
                    }
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
                return ret;
            }
        });
    }
}
