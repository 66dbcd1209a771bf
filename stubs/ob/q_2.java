package ob;

import pc.j1_2;

// Stands in for Firestore's Values.typeOrder: the rank of a value's kind (0 null, 1 boolean,
// 2 number, 3 timestamp, 4 pending server timestamp, 5 string, 6 bytes, 7 reference, 8 geo point,
// 9 array, 10 map).
public class q_2 {
    public static int m(j1_2 value) {
        switch (value.U()) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
            case 4:
                return 2;
            case 5:
                return 3;
            case 6:
                return 5;
            case 7:
                return 6;
            case 8:
                return 7;
            case 9:
                return 8;
            case 10:
                return 9;
            case 11:
                return re.w_2.isServerTimestamp(value) ? 4 : 10;
            default:
                throw new IllegalArgumentException("Invalid value type: " + value.U());
        }
    }
}
