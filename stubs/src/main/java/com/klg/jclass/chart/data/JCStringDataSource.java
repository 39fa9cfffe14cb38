// Stand-in for the chart library's JCStringDataSource: reads chart data from text. The text is
//   ARRAY ['name'] <series> <points>     (one x row shared by all series, then one y row per series)
//   GENERAL ['name'] <series> <points>   (an x row and a y row for each series)
// optionally followed by POINT-LABELS 'a' 'b' ..., SERIES-LABELS 'a' 'b' ... and HOLE <value>
// before the numbers; '#' starts a comment.
package com.klg.jclass.chart.data;

import com.klg.jclass.chart.ChartDataSupport;
import java.io.IOException;
import java.io.InputStream;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class JCStringDataSource extends ChartDataSupport {
    public JCStringDataSource(String text) throws IOException {
        parse(text);
    }

    JCStringDataSource() {
    }

    static String read(InputStream in) throws IOException {
        try (InputStream s = in) {
            return new String(s.readAllBytes(), "UTF-8");
        }
    }

    protected void parse(String text) throws IOException {
        StreamTokenizer t = new StreamTokenizer(new StringReader(text));
        t.resetSyntax();
        t.wordChars(33, 255);
        t.whitespaceChars(0, 32);
        t.quoteChar('\'');
        t.quoteChar('"');
        t.commentChar('#');
        List tokens = new ArrayList();
        List quoted = new ArrayList();
        while (t.nextToken() != StreamTokenizer.TT_EOF) {
            tokens.add(t.sval);
            quoted.add(Boolean.valueOf(t.ttype != StreamTokenizer.TT_WORD));
        }
        int i = 0;
        if (tokens.isEmpty()) {
            throw new IOException("no chart data");
        }
        String kind = ((String) tokens.get(i++)).toUpperCase();
        if (!kind.equals("ARRAY") && !kind.equals("GENERAL")) {
            throw new IOException("chart data must start with ARRAY or GENERAL, not " + kind);
        }
        if (i < tokens.size() && ((Boolean) quoted.get(i)).booleanValue()) {
            name = (String) tokens.get(i++);
        }
        int nSeries = number(tokens, i++).intValue(), nPoints = number(tokens, i++).intValue();
        while (i < tokens.size() && !((Boolean) quoted.get(i)).booleanValue() && isKeyword((String) tokens.get(i))) {
            String key = ((String) tokens.get(i++)).toUpperCase();
            if (key.equals("HOLE")) {
                holeValue = number(tokens, i++).doubleValue();
                continue;
            }
            List labels = new ArrayList();
            while (i < tokens.size() && ((Boolean) quoted.get(i)).booleanValue()) {
                labels.add(tokens.get(i++));
            }
            String[] arr = (String[]) labels.toArray(new String[labels.size()]);
            if (key.equals("POINT-LABELS")) {
                pointLabels = arr;
            } else {
                seriesLabels = arr;
            }
        }
        boolean general = kind.equals("GENERAL");
        xvalues = new double[general ? nSeries : 1][];
        yvalues = new double[nSeries][];
        for (int s = 0; s < nSeries; s++) {
            if (general || s == 0) {
                xvalues[s] = new double[nPoints];
                for (int p = 0; p < nPoints; p++) {
                    xvalues[s][p] = number(tokens, i++).doubleValue();
                }
            }
            yvalues[s] = new double[nPoints];
            for (int p = 0; p < nPoints; p++) {
                yvalues[s][p] = number(tokens, i++).doubleValue();
            }
        }
    }

    private static boolean isKeyword(String s) {
        return s.equalsIgnoreCase("POINT-LABELS") || s.equalsIgnoreCase("SERIES-LABELS") || s.equalsIgnoreCase("HOLE");
    }

    private static Double number(List tokens, int i) throws IOException {
        if (i >= tokens.size()) {
            throw new IOException("chart data ends early");
        }
        try {
            return Double.valueOf((String) tokens.get(i));
        } catch (NumberFormatException e) {
            throw new IOException("not a number in chart data: " + tokens.get(i));
        }
    }
}
