/*
 * One invokable object whose behaviour depends on a kind byte fixed at construction. Kinds 0 and 1
 * pass the incoming event, with the stored context, to the handler of the stored subscription. Any
 * other kind treats the stored receiver as an item list and the argument as a formatter, and
 * appends one interval covering all the items to the incoming scope's interval list. Every path
 * returns the shared unit value.
 */
package unnamed;

import java.util.ArrayList;

public final class DispatchFunction implements ComponentFactory {
    public final byte kind;
    public final Object receiver;
    public final Object argument;

    public DispatchFunction(Object receiver, Object argument, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                EventSubscription listener = (EventSubscription) receiver;
                EventContext context = (EventContext) argument;
                EventPayload event = (EventPayload) obj;
                // getClass throws NullPointerException for a null event before the handler is
                // reached.
                event.getClass();
                listener.handler.handle(event, context);
                return unitValue;
            case 1:
                SecondaryEventSubscription listener2 = (SecondaryEventSubscription) receiver;
                SecondaryEventContext context2 = (SecondaryEventContext) argument;
                EventPayload event2 = (EventPayload) obj;
                event2.getClass();
                listener2.handler.handle(event2, context2);
                return unitValue;
            default:
                ItemListState view = (ItemListState) receiver;
                ComponentFactory formatter = (ComponentFactory) argument;
                ItemScopeBuilder lambdaScope = (ItemScopeBuilder) obj;
                lambdaScope.getClass();
                // The list size is read once, so the interval covers the items present at this
                // moment.
                ArrayList dataSet = view.items;
                int itemCount = dataSet.size();
                ListIndexFunction dataProvider = new ListIndexFunction(dataSet, (byte) 3);
                ItemContentLambda listener3 = new ItemContentLambda(dataSet, formatter, view);
                ComposableBlock composable = new ComposableBlock(2039820996, true, listener3);
                IntervalList intervals = lambdaScope.intervals;
                FactoryModule content = new FactoryModule(dataProvider, composable, (byte) 6);
                if (itemCount < 0) {
                    ArgumentChecks.fail("size should be >=0");
                }
                // An empty list adds no interval and leaves the total unchanged.
                if (itemCount != 0) {
                    // The new interval starts at the current total. For example, a total of 5 plus
                    // 3 items gives an interval starting at 5 of length 3, and the total becomes
                    // 8.
                    Interval interval = new Interval(intervals.size, itemCount, content);
                    intervals.size += itemCount;
                    ((GrowableArray) intervals.entries).add(interval);
                }
                return unitValue;
        }
    }
}
