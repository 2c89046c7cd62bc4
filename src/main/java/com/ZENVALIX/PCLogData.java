/*
 * Holds one log record's date, time and size as strings, set by the constructor and only read
 * afterwards through getters.
 */
package com.ZENVALIX;

/*
 * Program Name:  ZXPFV3
 *
 * Description:  PC logs
 */
 
public class PCLogData {

  private String date;
  private String time;
  private String size;

  /**
   * Stores the values exactly as passed, nulls included, without parsing.
   */
  public PCLogData(String date, String time, String size) {
   this.date    = date;
   this.time    = time;
   this.size    = size;
  }

  public String getDate() {
   return date;
  }

  public String getTime() {
   return time;
  }

  public String getSize() {
   return size;
  }
}
