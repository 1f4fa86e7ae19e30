/*
 * Holds how OCR reads dates: a from and to range as strings, the field order, the accepted
 * separators, and rules for year, month and date. Every nested helper is a non-static inner class,
 * so it needs an enclosing OcrDateInput. The constructors build the whole tree, including the two
 * JpnCalendar objects inside Year and the Jochuge inside Date.
 */
package com.fendelin.autoid.sdk.scan.scanparams.ocr;

import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Ocr;

/**
 * @Brief OCR date input parameters
 */
public class OcrDateInput {
    public String dateFrom;
    public String dateTo;
    public Ocr.YearMonthDateInputOrder yearMonthDateOrder;
    public Separator separator;
    public Ocr.OneDigitMonthDate one_digit_month_date;
    public Year year;
    public Month month;
    public Date date;

    /**
     * Separators accepted between year, month and date
     */
    public class Separator{
        public boolean slash;
        public boolean period;
        public boolean hyphen;
        public boolean space;
        public boolean no_separator;
        public boolean nen_getsu;
    }

    /**
     * Year holds two of these, and each keeps a range and a start year as ints that start at 0.
     */
    public class JpnCalendar{
        public int rangeFrom;
        public int rangeTo;
        public int startYear;
    }

    public class Year{
        public Ocr.YearFormat format;
        public Ocr.YearJPN_Calendar treatYYasJPNCalendar;
        public JpnCalendar jpnCalendar1;
        public JpnCalendar jpnCalendar2;

        public Year(){
            jpnCalendar1 = new JpnCalendar();
            jpnCalendar2 = new JpnCalendar();
        }
    }

    public class Month{
        public Ocr.MonthInEnglish monthInEnglish;
    }

    /**
     * Early, middle and late parts of a month
     */
    public class Jochuge{
        public boolean enable;
        public int jo_date;
        public int chu_date;
        public int ge_date;
    }

    /**
     * Within this class, Date means this nested type, not java.util.Date.
     */
    public class Date{
        public Ocr.DateFormat format;
        public Jochuge jochuge;

        public Date(){
            jochuge = new Jochuge();
        }
    }

    /**
     * コンストラクタ
     */
    public OcrDateInput(){
        separator = new Separator();
        year = new Year();
        month = new Month();
        date = new Date();
    }
}
