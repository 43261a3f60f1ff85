/*
 * Each instance owns its own Matrix from construction. Subclasses supply transformPath, which
 * receives a matrix and the path to change.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class MatrixPathTransform {
    // 核心属性：持有一个 Matrix 实例
    public final Matrix matrix;

    // 构造方法：在创建子类时，初始化 Matrix
    public MatrixPathTransform() {
        this.matrix = new Matrix();
    }

    // 抽象的路径转换方法，由子类实现
    public abstract void transformPath(Matrix matrix, Path path);
}
