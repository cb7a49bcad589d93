package com.ralvirel.bird.utils;

import java.util.Comparator;
import java.util.List;

/**
 * 二分查找工具类（前提是list是已经排好序的）
 * 注：
 * 当low和high都较大时，low+high可能会溢出成为一个负数，
 * 因此中间位置用无符号右移计算，避免越界。
 * <p>
 */

public class BinarySearchUtils {


    /**
     * 二分查找（针对继承了Comparable类的数据）
     *
     * @param list 容器（集合类）
     * @param low 起始位置        0
     * @param high 结束位置       容器.size()-1
     * @param searchKey 要查找的数（相当于比较对象）
     * @param <T> 继承Comparable的泛型
     * @return 查找的元素的下标位置；未找到时返回 -(插入位置 + 1)；集合为空时返回0
     */
    public static <T extends Comparable<T>> int binarySearch(List<T> list, int low, int high, T searchKey) {

        //验证集合是否为空
        if (!checkList(list))
            return 0;
        //检查数据，如果不合法，直接抛异常
        checkBinarySearchBounds(low, high, list.size());
        //设循环变量
        int mid;
        int key;
        // Searches the closed range low..high inclusive. The loop ends when the range is empty.
        while (low <= high) {
            //计算中间位置
            mid = (low + high) >>> 1;
            //无符号右移一位，相当于对非负数除以2，且在low+high溢出时仍能得到正确结果
            key=(list.get(mid)).compareTo(searchKey);

            // A negative result means the element at mid sorts before the key, so the search moves
            // right.
            if (key < 0)
                low = mid + 1;
            else if (key > 0)
                high = mid - 1;
            else
                return mid;
        }
        // low is the insertion point. Example: list [1,3,5] with key 4 ends with low 2 and returns
        // -3.
        return -(low + 1);
    }


    /**
     * 带比较器的二分查找(比较器被new出来的时候，要给出确切的比较对象和比较规则。)
     *
     * @param list 容器（集合类）
     * @param low 起始位置        0
     * @param high 结束位置       容器.size()-1
     * @param searchKey 要查找的数（相当于比较对象）
     * @param comparable 比较器，不能为null
     * @return 查找的元素的下标位置；未找到时返回 -(插入位置 + 1)；集合为空时返回0
     */
    public static <T> int binarySearch(List<T> list, int low, int high, T searchKey,
                                       Comparator<? super T> comparable) {
        //如果传递过来的比较器为null 直接抛异常
        if (comparable == null) {
            // Checked before the list, so a null comparator throws even for an empty list.
            throw new IllegalArgumentException("comparable can not be null!");
        }
        //校验数组
        if (!checkList(list))
            return 0;
        checkBinarySearchBounds(low, high, list.size());
        //设置循环变量
        int mid;
        int key;
        while (low <= high) {
            mid = (low + high) >>> 1;
            //list[mid]的对象为o1，searchKey的对象为o2。
            key = comparable.compare(list.get(mid), searchKey);
            if (key < 0)
                low = mid + 1;
            else if (key > 0)
                high = mid - 1;
            else
                return mid;
        }
        return -(low + 1);
    }


    /**
     * 二分查找（针对继承了Comparable类的数据），在整个list中查找
     * @param list  list容器
     */
    public static <T extends Comparable<T>> int binarySearch(List<T> list, T key) {
        // A null or empty list returns 0, the same value as a match at index 0, so callers must
        // check for emptiness separately.
        if (!checkList(list))
            return 0;
        //调用重载方法进行二分查找
        return binarySearch(list, 0, list.size() - 1, key);
    }

    /**
     *
     * 带比较器的二分查找，在整个list中查找
     * @param list  list容器
     */
    public static <T> int binarySearch(List<T> list, T key, Comparator<? super T> c) {
        if (!checkList(list))
            return 0;
        return binarySearch(list, 0, list.size() - 1, key, c);
    }

    /**
     * 检查数据，如果不合法，直接抛异常
     */
    private static void checkBinarySearchBounds(int fromIndex, int toIndex, int length) {
        // Reversed bounds throw IllegalArgumentException. A negative start or an end at or above the
        // list size throws ArrayIndexOutOfBoundsException.
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException();
        }
        if (fromIndex < 0 || toIndex >= length) {
            throw new ArrayIndexOutOfBoundsException();
        }
    }

    /**
     * 查看集合是否为空，false---null或为空，true---不为null且有元素
     */
    private static boolean checkList(List list) {
        return !(null == list || list.isEmpty());
    }

}
