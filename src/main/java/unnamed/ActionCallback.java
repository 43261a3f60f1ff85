/*
 * Abstract callback base whose subclasses define the work run by execute.
 */
package unnamed;

public abstract class ActionCallback {
    public abstract void execute();  // 唯一的执行动作方法，无返回值

}
