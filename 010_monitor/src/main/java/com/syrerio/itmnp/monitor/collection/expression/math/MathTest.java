/*
 * Runs hand checks for the arithmetic operators and prints the expected and actual values to
 * standard error rather than asserting. Each test builds an operator over NumericMibData operands,
 * sets it as the root of an SNMPExpression, fills a ResultsTable with Instance samples, and
 * evaluates through a Context made for instance key "1". The Delta, Sum and Rate tests call
 * swapCurrentToPrevious between two evaluations, so the second pass has a previous round as well
 * as a current one. Only testSum runs from main, through the constructor.
 */
package com.syrerio.itmnp.monitor.collection.expression.math;

import com.syrerio.itmnp.monitor.collection.data.snmp.NumericMibData;
import com.syrerio.itmnp.monitor.collection.expression.SNMPExpression;

import java.math.BigDecimal;

public class MathTest
{
    public MathTest()
    {
       testSum();
    }

    /**
     * Command-line arguments are not read; building the object runs the test.
     */
    public static void main(String[] args)
    {
        new MathTest();
    }

    /**
     * Stores two samples of 1 under instance key "1": one against "1.2" and one against "1.3", the
     * strings given to Value_A and Value_B. The expected result is 1 + 1 = 2.
     */
    private void testAdd()
    {
        Result result = null;
        ResultsTable rt = new ResultsTable(2);
        SNMPExpression se = null;

        // If building the operator or expression throws, se stays null. The later evaluate call
        // then fails with a NullPointerException, which the second catch prints, so no test stops
        // early.
        try
        {
            // Both operands are built with the BigDecimal class name, the same type name given to
            // the SNMPExpression below.
            Add add =
                new Add(
                    new NumericMibData(
                        "Value_A",
                        "1.2",
                        "1.2",
                        "1",
                        BigDecimal.class.getName()),
                    new NumericMibData(
                        "Value_B",
                        "1.3",
                        "1.3",
                        "1",
                        BigDecimal.class.getName()));

            se =
                new SNMPExpression(
                    "TextExpr",
                    "test expression",
                    "ExprKey_1",
                    BigDecimal.class.getName());

            se.setRootOperator(add);
        }
        catch (Exception ex)
        {
            System.err.println("Error: " + ex.getMessage());
            ex.printStackTrace();
        }

        // new BigDecimal(1.0) is exact because 1.0 is a whole double, so every value in these
        // tests is exactly the whole number written.
        rt.addCurrentResult(
            "1",
            "1.2",
            new Instance(System.currentTimeMillis(), new BigDecimal(1.0)));
        rt.addCurrentResult(
            "1",
            "1.3",
            new Instance(System.currentTimeMillis(), new BigDecimal(1.0)));
        try
        {
            // The Context gets the current values for instance "1", the whole table and the key
            // itself.
            result = se.evaluate(new Context(rt.getCurrentInstanceValues("1"), rt, "1"));
        }
        catch (Exception ex)
        {
            System.err.println(
                "Error evaluating: " + ex.getMessage());
            ex.printStackTrace();
        }

        // A null result means an earlier step threw; the stack trace printed above shows which
        // one.
        if (result != null)
        {
            System.err.println(
                "Expecting a result of 2.  Result: "
                    + result.getValue());
        }
        else
        {
            System.err.println("Result is null!");
        }
    }
    
    /**
     * Follows testAdd with Subtract. Value_A ("1.2") is the left operand, so the 5 stored under
     * "1.2" is reduced by the 2 stored under "1.3".
     */
    private void testSubtract()
    {
        Result result = null;
        ResultsTable rt = new ResultsTable(2);
        SNMPExpression se = null;

        try
        {
            Subtract subtract =
                new Subtract(
                    new NumericMibData(
                        "Value_A",
                        "1.2",
                        "1.2",
                        "1",
                        BigDecimal.class.getName()),
                    new NumericMibData(
                        "Value_B",
                        "1.3",
                        "1.3",
                        "1",
                        BigDecimal.class.getName()));

            se =
                new SNMPExpression(
                    "TextExpr",
                    "test expression",
                    "ExprKey_1",
                    BigDecimal.class.getName());

            se.setRootOperator(subtract);
        }
        catch (Exception ex)
        {
            System.err.println("Error: " + ex.getMessage());
            ex.printStackTrace();
        }

        // 5 - 2 = 3
        rt.addCurrentResult(
            "1",
            "1.2",
            new Instance(System.currentTimeMillis(), new BigDecimal(5.0)));
        rt.addCurrentResult(
            "1",
            "1.3",
            new Instance(System.currentTimeMillis(), new BigDecimal(2.0)));
        try
        {
            result = se.evaluate(new Context(rt.getCurrentInstanceValues("1"), rt, "1"));
        }
        catch (Exception ex)
        {
            System.err.println(
                "Error evaluating: " + ex.getMessage());
            ex.printStackTrace();
        }

        if (result != null)
        {
            System.err.println(
                "Expecting a result of 3.  Result: "
                    + result.getValue());
        }
        else
        {
            System.err.println("Result is null!");
        }
    }

    /**
     * Divide rounds to five places, so this case prints 4.00000 rather than the bare 4 the message
     * names.
     */
    public void testDivide()
    {
        Result result = null;
        ResultsTable rt = new ResultsTable(2);
        SNMPExpression se = null;

        try
        {
            Divide divide =
                new Divide(
                    new NumericMibData(
                        "Value_A",
                        "1.2",
                        "1.2",
                        "1",
                        BigDecimal.class.getName()),
                    new NumericMibData(
                        "Value_B",
                        "1.3",
                        "1.3",
                        "1",
                        BigDecimal.class.getName()));

            se =
                new SNMPExpression(
                    "TextExpr",
                    "test expression",
                    "ExprKey_1",
                    BigDecimal.class.getName());

            se.setRootOperator(divide);
        }
        catch (Exception ex)
        {
            System.err.println("Error: " + ex.getMessage());
            ex.printStackTrace();
        }

        // 8 / 2 = 4
        rt.addCurrentResult(
            "1",
            "1.2",
            new Instance(System.currentTimeMillis(), new BigDecimal(8.0)));
        rt.addCurrentResult(
            "1",
            "1.3",
            new Instance(System.currentTimeMillis(), new BigDecimal(2.0)));
        try
        {
            result = se.evaluate(new Context(rt.getCurrentInstanceValues("1"), rt, "1"));
        }
        catch (Exception ex)
        {
            System.err.println(
                "Error evaluating: " + ex.getMessage());
            ex.printStackTrace();
        }

        if (result != null)
        {
            System.err.println(
                "Expecting a result of 4.  Result: "
                    + result.getValue());
        }
        else
        {
            System.err.println("Result is null!");
        }
    }

    /**
     * BigDecimal multiply adds the operand scales, and both samples of 4 have scale 0, so the
     * printed product is exactly 16.
     */
    private void testMultiply()
    {
        Result result = null;
        ResultsTable rt = new ResultsTable(2);
        SNMPExpression se = null;

        try
        {
            Multiply multiply =
                new Multiply(
                    new NumericMibData(
                        "Value_A",
                        "1.2",
                        "1.2",
                        "1",
                        BigDecimal.class.getName()),
                    new NumericMibData(
                        "Value_B",
                        "1.3",
                        "1.3",
                        "1",
                        BigDecimal.class.getName()));

            se =
                new SNMPExpression(
                    "TextExpr",
                    "test expression",
                    "ExprKey_1",
                    BigDecimal.class.getName());

            se.setRootOperator(multiply);
        }
        catch (Exception ex)
        {
            System.err.println("Error: " + ex.getMessage());
            ex.printStackTrace();
        }

        rt.addCurrentResult(
            "1",
            "1.2",
            new Instance(System.currentTimeMillis(), new BigDecimal(4.0)));
        rt.addCurrentResult(
            "1",
            "1.3",
            new Instance(System.currentTimeMillis(), new BigDecimal(4.0)));
        try
        {
            result = se.evaluate(new Context(rt.getCurrentInstanceValues("1"), rt, "1"));
        }
        catch (Exception ex)
        {
            System.err.println(
                "Error evaluating: " + ex.getMessage());
            ex.printStackTrace();
        }

        if (result != null)
        {
            System.err.println(
                "Expecting a result of 16.  Result: "
                    + result.getValue());
        }
        else
        {
            System.err.println("Result is null!");
        }
    }

    /**
     * Takes two rounds. The first evaluation sees only a current sample of 4, and its result is
     * overwritten. After swapCurrentToPrevious, a new current sample of 7 is added and the
     * expected result is 7 - 4 = 3.
     */
    public void testDelta()
    {
        Result result = null;
        ResultsTable rt = new ResultsTable(2);
        SNMPExpression se = null;

        try
        {
            Delta delta =
                new Delta(
                    new NumericMibData(
                        "Value_A",
                        "1.2",
                        "1.2",
                        "1",
                        BigDecimal.class.getName()));

            se =
                new SNMPExpression(
                    "TextExpr",
                    "test expression",
                    "ExprKey_1",
                    BigDecimal.class.getName());

            se.setRootOperator(delta);
        }
        catch (Exception ex)
        {
            System.err.println("Error: " + ex.getMessage());
            ex.printStackTrace();
        }
        rt.addCurrentResult(
            "1",
            "1.2",
            new Instance(System.currentTimeMillis(), new BigDecimal(4.0)));

        try
        {
            // An exception from this first pass is only printed, and the test goes on to the
            // second round.
            result = se.evaluate(new Context(rt.getCurrentInstanceValues("1"), rt, "1"));
        }
        catch (Exception ex)
        {
            System.err.println(
                "Error evaluating: " + ex.getMessage());
            ex.printStackTrace();
        }

        rt.swapCurrentToPrevious();
        rt.addCurrentResult(
            "1",
            "1.2",
            new Instance(System.currentTimeMillis(), new BigDecimal(7.0)));

        try
        {
            result = se.evaluate(new Context(rt.getCurrentInstanceValues("1"), rt, "1"));
        }
        catch (Exception ex)
        {
            System.err.println(
                "Error evaluating: " + ex.getMessage());
            ex.printStackTrace();
        }

        if (result != null)
        {
            System.err.println(
                "Expecting a result of 3.  Result: "
                    + result.getValue());
        }
        else
        {
            System.err.println("Result is null!");
        }
    }

    /**
     * Wraps Sum in Delta and builds the table with 3 instead of 2. It fills rows under several
     * instance keys, not only "1".
     */
    public void testSum()
    {
        Result result = null;
        ResultsTable rt = new ResultsTable(3);
        SNMPExpression se = null;

        try
        {
            Sum sum =
                new Sum(
                    new NumericMibData(
                        "Value_A",
                        "1.2",
                        "1.2",
                        "1",
                        BigDecimal.class.getName()));

            // Delta is given the Sum operator as its only operand, so one operator nests inside
            // the other, and Delta becomes the expression's root.
            Delta delta = new Delta(sum);

            se =
                new SNMPExpression(
                    "TextExpr",
                    "test expression",
                    "ExprKey_1",
                    BigDecimal.class.getName());

            se.setRootOperator(delta);
        }
        catch (Exception ex)
        {
            System.err.println("Error: " + ex.getMessage());
            ex.printStackTrace();
        }
        // The row under "0" uses "1.5", a string that no operand in this test was built with; the
        // other three rows share "1.2" with Value_A.
        rt.addCurrentResult(
            "0",
            "1.5",
            new Instance(System.currentTimeMillis(), new BigDecimal(99.0)));
        rt.addCurrentResult(
            "1",
            "1.2",
            new Instance(System.currentTimeMillis(), new BigDecimal(4.0)));
        rt.addCurrentResult(
            "2",
            "1.2",
            new Instance(System.currentTimeMillis(), new BigDecimal(10.0)));
        rt.addCurrentResult(
            "5",
            "1.2",
            new Instance(System.currentTimeMillis(), new BigDecimal(6.0)));

        // Dumps the table before any evaluation so it can be compared with the dump printed after
        // the swap.
        System.err.println("rt before doing anything = " + rt);

        Context context = new Context(rt.getCurrentInstanceValues("1"), rt, "1");

        try
        {
            // With no previous round yet, this first evaluation is expected to fail, so a result
            // that stays null counts as a pass here.
            result = se.evaluate(context);
        }
        catch (Exception ex)
        {
            System.err.println(
                "Expected Error evaluating: " + ex.getMessage());
            ex.printStackTrace();
        }

        if( result != null )
        {
            System.err.println("Expected an OperatorNotInitializedException!!!");
        }
        else
        {
            System.err.println("result is null, as expected!");
        }

        // After the swap, the current rows are refilled under keys "220", "1" and "9", so the
        // current and previous rounds do not hold the same set of instance keys.
        rt.swapCurrentToPrevious();

        System.err.println("rt after swap = " + rt);

        rt.addCurrentResult(
            "220",
            "1.2",
            new Instance(System.currentTimeMillis(), new BigDecimal(6.0)));
        
        rt.addCurrentResult(
            "1",
            "1.2",
            new Instance(System.currentTimeMillis(), new BigDecimal(4.0)));

        rt.addCurrentResult(
            "9",
            "1.2",
            new Instance(System.currentTimeMillis(), new BigDecimal(20.0)));


        try
        {
            // The Context built before the swap is passed again instead of a new one. The expected
            // 10 matches the "1.2" rows: 6 + 4 + 20 = 30 now against 4 + 10 + 6 = 20 before, so 30
            // - 20 = 10, with the 99 under "1.5" left out.
            result = se.evaluate(context);
        }
        catch (Exception ex)
        {
            System.err.println(
                "Error evaluating: " + ex.getMessage());
            ex.printStackTrace();
        }

        if (result != null)
        {
            System.err.println(
                "Expected result is 10, actual result = "
                    + result.getValue());
        }
        else
        {
            System.err.println("result is null!");
        }
    }    
    

    /**
     * Uses fixed timestamps 10 and 20 instead of the clock so the time gap is known. The value
     * goes from 4 to 8 across 10 ms, and the expected 400 equals 4 / 10 × 1000.
     */
    public void testRate()
    {
        Result result = null;
        ResultsTable rt = new ResultsTable(2);
        SNMPExpression se = null;

        try
        {
            Rate rate =
                new Rate(
                    new NumericMibData(
                        "Value_A",
                        "1.2",
                        "1.2",
                        "1",
                        BigDecimal.class.getName()));

            se =
                new SNMPExpression(
                    "TextExpr",
                    "test expression",
                    "ExprKey_1",
                    BigDecimal.class.getName());

            se.setRootOperator(rate);
        }
        catch (Exception ex)
        {
            System.err.println("Error: " + ex.getMessage());
            ex.printStackTrace();
        }
        rt.addCurrentResult("1", "1.2", new Instance(10, new BigDecimal(4.0)));

        try
        {
            result = se.evaluate(new Context(rt.getCurrentInstanceValues("1"), rt, "1"));
        }
        catch (Exception ex)
        {
            System.err.println(
                "Error evaluating: " + ex.getMessage());
            ex.printStackTrace();
        }

        // The sample of 4 from the first round becomes the previous one before the sample of 8 is
        // added as current.
        rt.swapCurrentToPrevious();
        rt.addCurrentResult("1", "1.2", new Instance(20, new BigDecimal(8.0)));

        try
        {
            result = se.evaluate(new Context(rt.getCurrentInstanceValues("1"), rt, "1"));
        }
        catch (Exception ex)
        {
            System.err.println(
                "Error evaluating: " + ex.getMessage());
            ex.printStackTrace();
        }

        if (result != null)
        {
            System.err.println(
                "Expecting a result of 400.  Result: "
                    + result.getValue());
        }
        else
        {
            System.err.println("Result is null!");
        }
    }
}
