/*
 * Models one purchasable product in a list and computes the prices shown for it. getSalesPrice
 * multiplies the list price by a discount factor and rounds it to a precision chosen by getScale.
 * getAllPrice then subtracts a coupon amount, and the string getters format those floats for
 * display. The discount factor counts as 1 whenever it is zero or negative, and the coupon amount
 * is stored after its setter divides the given integer by 100.
 */
package com.dr.iptv.msg.vo;

import android.icu.math.BigDecimal;
import android.os.Build;
import android.text.TextUtils;

import app.util.AppUtils;

public class ProductListVo {
    private static final String TAG = "ProductListVo";
    private String alias;
    private int continueType;


    private String couponCode;
    /**
     * Kept as a float that has already been divided by 100; see setCouponPrice.
     */
    private float couponPrice;
    private int day;
    private String des;
    private String formatPrice;
    private int month;
    private int platForm;
    private float price;
    private String productCode;
    private String reNewDes;
    private boolean select;
    private int status;

    /**
     * Discount multiplier applied to price. getSales treats a value of zero or below as 1.
     */
    private float mSales;
    private String mSalesId;
    private String mTitle;

    private float salesPrice;

    public String getAlias() {
        return this.alias;
    }

    /**
     * Discounted price minus the coupon. For example, price 12.5 and sales 0.5 give 6.3 after
     * rounding, and a coupon set as 250 lowers that to about 3.8.
     */
    public float getAllPrice() {
        return getSalesPrice() - this.couponPrice;
    }

    /**
     * Uses plain String.valueOf on the float, so whole values keep their ".0" suffix, unlike
     * getSalesPrices.
     */
    public String getAllPrices() {
        return String.valueOf(getAllPrice());
    }

    public int getContinueType() {
        return this.continueType;
    }

    public String getCouponCode() {
        return this.couponCode;
    }

    public float getCouponPrice() {
        return this.couponPrice;
    }

    public int getDay() {
        return this.day;
    }

    public String getDes() {
        return this.des;
    }

    public String getFormatPrice() {
        return this.formatPrice;
    }

    public int getMonth() {
        return this.month;
    }

    public int getPlatForm() {
        return this.platForm;
    }

    public float getPrice() {
        return this.price;
    }

    /**
     * Formats the undiscounted list price, not the result of getSalesPrice.
     */
    public String getPrices() {
        return AppUtils.trimZeros(String.valueOf(getPrice()));
    }

    public String getProductCode() {
        return this.productCode;
    }

    public String getReNewDes() {
        return this.reNewDes;
    }

    public float getSales() {
        // Writes the fallback back into the field, so after the first call mSales stays 1.0 and
        // toString also shows 1.0.
        if (this.mSales <= 0.0f) {
            this.mSales = 1.0f;
        }
        return this.mSales;
    }

    public String getSalesId() {
        return this.mSalesId;
    }

    public float getSalesPrice() {
        float v= this.price * getSales();
        // Rounding and the 0.01 floor apply only from API level 24 (N), where
        // android.icu.math.BigDecimal is available. On older devices the raw float product is
        // returned.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            // Rounds HALF_UP at the scale from getScale. For example, 12.5 × 0.5 = 6.25 gets scale
            // 1 and becomes 6.3. 30 × 0.8 is above 10 and rounds to the whole number 24. 0.125 ×
            // 0.5 = 0.0625 gets scale 2 and becomes 0.06.
            v=  new BigDecimal(v).setScale(getScale(v) , BigDecimal.ROUND_HALF_UP).floatValue();
            // Keeps the result at least 0.01 after rounding. For example, 0.004 rounds to 0.00 at
            // scale 2 and is raised to 0.01, and a zero or negative product is likewise lifted to
            // 0.01.
            if(v<0.01){
                v = 0.01f;
            }
        }
        return v;
    }

    public String getSalesPrices() {
        return getStringForInt(getSalesPrice());
    }

    public int getStatus() {
        return this.status;
    }

    public String getStringForInt(float f) {
        String str = String.valueOf(f);
        // Drops ".0" only for values of 10 or more, so 24.0 prints as "24" while 6.0 stays "6.0".
        // Values with a real fraction, such as 6.3, are unchanged.
        return (!TextUtils.isEmpty(str) && f >= 10.0f && str.endsWith(".0")) ? str.replace(".0", "") : str;
    }

    public String getTitle() {
        // Falls back to des when no title was set or the title is empty.
        return !TextUtils.isEmpty(this.mTitle) ? this.mTitle : this.des;
    }


    public boolean isContinuous() {
        // Only continueType 1 counts as continuous, so every other value, including the default 0,
        // returns false.
        return this.continueType == 1;
    }

    public boolean isSelect() {
        return this.select;
    }


    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setContinueType(int continueType) {
        this.continueType = continueType;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponPrice(int couponPrice) {
        // Takes an integer amount in hundredths, so 250 becomes 2.5. getCouponPrice returns the
        // divided value, so passing a getter result back into this setter does not round-trip.
        this.couponPrice = couponPrice / 100.0f;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setFormatPrice(String formatPrice) {
        this.formatPrice = formatPrice;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setPlatForm(int platForm) {
        this.platForm = platForm;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setReNewDes(String reNewDes) {
        this.reNewDes = reNewDes;
    }

    public void setSales(float sales) {
        this.mSales = sales;
    }

    public void setSalesId(String id) {
        this.mSalesId = id;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    @Override
    public String toString() {
        // Prints raw fields. mSales shows 0.0 if getSales was never called, and salesPrice is the
        // stored field rather than the value computed by getSalesPrice.
        return "{\"productCode\":'" + this.productCode + "', \"alias\":'" + this.alias + "', \"des\":'" + this.des + "', \"month\":" + this.month + ", \"day\":" + this.day + ", \"price\":" + this.price + ", \"mSales\":" + this.mSales + ", \"salesPrice\":" + this.salesPrice + ", \"mSalesId\":'" + this.mSalesId + "', \"mTitle\":'" + this.mTitle + "', \"couponCode\":'" + this.couponCode + "', \"couponPrice\":" + this.couponPrice + '}';
    }

    /**
     * Chooses the precision tier: above 10 gives whole units, above 0.1 up to 10 gives one
     * decimal, and 0.1 or less gives two decimals. Exactly 10 falls into the one-decimal tier.
     */
    private int getScale(float v) {
        if (v > 10.0f) {
            return 0;
        } else if (v > 0.1) {
            return 1;
        }else {
            return 2;
        }
    }

}
