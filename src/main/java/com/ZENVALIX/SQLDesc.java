package com.ZENVALIX;

import java.util.HashMap;

/* The following is a MAP of the 'sqlTable' table: */

 //       0003 OPEN
 //       0004 FETCH
 //       0005 CLOSE
 //       0006 FETCH RELATIVE
 //       0007 FETCH ABSOLUTE
 //       0008 FETCH BEFORE
 //       0009 FETCH AFTER
 //       0010 FETCH PRIOR
 //       0011 FETCH CURRENT
 //       0012 FETCH FIRST
 //       0013 FETCH LAST
 //       0014 PREPARE
 //       0015 EXECUTE
 //       0016 EXECUTE IMMEDIATE
 //       0017 DESCRIBE
 //       0018 EXPLAIN
 //       0035 FETCH ROWSET NEXT
 //       0036 FETCH ROWSET RELATIVE
 //       0037 FETCH ROWSET ABSOLUTE
 //       0038 FETCH ROWSET PRIOR
 //       0039 FETCH ROWSET CURRENT
 //       0040 FETCH ROWSET FIRST
 //       0041 FETCH ROWSET LAST
 //       0044 UPDATE ROWSET  
 //       0045 DELETE ROWSET  
 //       0046 FETCH REL     ROWSET MRS
 //       0047 FETCH ABS     ROWSET MRS
 //       0048 FETCH PRIOR ROWSET MRS
 //       0049 FETCH CURRENT ROWSET MRS
 //       0050 FETCH FIRST ROWSET MRS
 //       0051 FETCH LAST ROWSET MRS
 //       0052 FETCH NEXT ROWSET MRS
 //       0229 TRUNCATE
 //       0231 SELECT
 //       0232 INSERT
 //       0233 DELETE
 //       0234 UPDATE
 //       0235 INSERT WITHIN SELECT
 //       0236 MULTIROW INSERT 
 //       0239 SELECT
 //       0250 MULTIROW DIST. INSERT          
 //       0259 SET CURRENT SQLID
 //       0268 GRANT
 //       0271 REVOKE  
 //       0276 REMOTE SQL     
 //       0277 ROLLBACK
 //       0278 LOCK
 //       0308 CREATE VIEW
 //       0310 COMMIT
 //       0313 RENAME TABLE
 //       0666 INTOPEN
 //       0710 CREATE DATABASE
 //       0716 CREATE TABLESPACE
 //       0719 CREATE STOGROUP    
 //       0721 CREATE TABLE
 //       0726 CREATE INDEX
 //       0728 CREATE SYNONYM
 //       0729 DROP VIEW
 //       0730 DROP SYNONYM  
 //       0731 DROP INDEX  
 //       0732 DROP TABLE  
 //       0733 DROP TABLESPACE  
 //       0734 DROP DATABASE
 //       0735 DROP STOGROUP
 //       0736 ALTER STOGROUP
 //       0738 ALTER TABLESPACE
 //       0739 ALTER INDEX
 //       0740 ALTER TABLE
 //       0741 COMMENT ON
 //       0742 LABEL ON
 //       0745 SET CURRENT PACKAGESET
 //       0746 SET HOST VAR
 //       0747 CONNECT TO
 //       0748 CONNECT RESET
 //       0749 CONNECT
 //       0750 IMPLICIT CONNECT
 //       0751 CONNECT USER/USING TYPE1
 //       0752 CNCT TO USER/USING TYPE1
 //       0753 CONNECT USER/USING TYPE2
 //       0754 CNCT TO USER/USING TYPE2
 //       0755 CREATE ALIAS
 //       0759 DROP ALIAS 
 //       0761 DROP PACKAGE/PROGRAM
 //       0763 ALTER DATABASE
 //       0768 SET CURRENT DEGREE
 //       0769 SET OPTIMIZATION HINT
 //       0770 TYPE2 CONNECT RESET
 //       0771 TYPE2 CONNECT
 //       0772 SET CONNECTION
 //       0773 RELEASE LOCATION && HV
 //       0774 RELEASE CURRENT
 //       0775 RELEASE ALL
 //       0776 RELEASE ALL SQL
 //       0777 RELEASE ALL PRIVATE
 //       0780 FETCH RELATIVE MRS
 //       0781 SET CURRENT RULES
 //       0782 CALL STATEMENT
 //       0783 FETCH ABSOLUTE MRS    
 //       0784 FETCH BEFORE MRS
 //       0785 FETCH AFTER MRS
 //       0786 FETCH PRIOR MRS
 //       0787 FETCH CURRENT MRS
 //       0788 FETCH FIRST MRS
 //       0789 FETCH LAST  MRS
 //       0795 ALLOCATE CURSOR
 //       0797 DESCRIBE PROCEDURE
 //       0798 ASSOCIATE LOCATORS
 //       0799 FETCH ALLOC CURSOR
 //       0800 CLOSE ALLOC CURSOR
 //       0801 DESCRIBE ALLOC CURSOR
 //       0802 CREATE TRIGGER
 //       0803 DESCRIBE INPUT
 //       0807 SIGNAL SQLSTATE
 //       0810 HOLD LOCATOR
 //       0811 FREE LOCATOR
 //       0812 CREATE AUXILIARY TABLE
 //       0820 CREATE DISTINCT TYPE
 //       0821 CREATE FUNCTION
 //       0824 SET CURRENT PATH
 //       0825 ALTER FUNCTION
 //       0827 DROP DISTINCT TYPE
 //       0828 DROP FUNCTION
 //       0829 DROP PROCEDURE
 //       0830 DROP SPECIFIC FUNCTION
 //       0833 DROP TRIGGER
 //       0835 SET ASSIGNMENT
 //       0845 CREATE PROCEDURE
 //       0846 ALTER PROCEDURE
 //       0851 DCL TMP TABLE WIHOUT AS 
 //       0853 DCL TMP TABLE WITH AS   
 //       0854 SAVEPOINT
 //       0855 RELEASE
 //       0859 CREATE JAR
 //       0860 DROP JAR  
 //       0861 SET CURR APPL EN SCHEME
 //       0867 REFRESH TABLE
 //       0869 CREATE SEQUENCE  
 //       0870 ALTER  SEQUENCE
 //       0871 DROP   SEQUENCE
 //       0875 GET DIAGNOSTICS
 //       0893 MERGE
 //       0900 CREATE TRUSTED CONTEXT
 //       0901 ALTER  TRUSTED CONTEXT
 //       0902 DROP   TRUSTED CONTEXT
 //       0909 CREATE ROLE              
 //       0910 DROP   ROLE 
 //       0911 ALTER JAR
 //       0917 EXCHANGE
 //       0922 ALTER TRIGGER
 //       0927 CREATE MASK PERMISSION
 //       0929 ALTER  MASK PERMISSION
 //       0930 DROP   MASK PERMISSION

public class SQLDesc {

		/**
		 * Each entry is a four-digit code, one blank, then the description padded with trailing
		 * blanks. The constructor splits on fixed positions, so a new entry must keep the code in
		 * characters 0 to 3 and the blank at index 4, or the key and the description come out
		 * shifted. Entries need not be in numeric order, since lookups go through the map rather
		 * than through array positions.
		 */
		private String[]  sqlTable = {
				"0003 OPEN                     ",                            
				"0004 FETCH                    ",                               
				"0005 CLOSE                    ",                                  
				"0006 FETCH RELATIVE           ", 
				"0007 FETCH ABSOLUTE           ", 
				"0008 FETCH BEFORE             ", 
				"0009 FETCH AFTER              ", 
				"0010 FETCH PRIOR              ", 
				"0011 FETCH CURRENT            ", 
				"0012 FETCH FIRST              ", 
				"0013 FETCH LAST               ", 
				"0014 PREPARE                  ", 
				"0015 EXECUTE                  ", 
				"0016 EXECUTE IMMEDIATE        ", 
				"0017 DESCRIBE                 ", 
				"0018 EXPLAIN                  ", 
				"0035 FETCH ROWSET NEXT        ", 
				"0036 FETCH ROWSET RELATIVE    ", 
				"0037 FETCH ROWSET ABSOLUTE    ", 
				"0038 FETCH ROWSET PRIOR       ", 
				"0039 FETCH ROWSET CURRENT     ", 
				"0040 FETCH ROWSET FIRST       ", 
				"0041 FETCH ROWSET LAST        ", 
				"0044 UPDATE ROWSET            ", 
				"0045 DELETE ROWSET            ", 
				"0046 FETCH REL     ROWSET MRS ", 
				"0047 FETCH ABS     ROWSET MRS ", 
				"0048 FETCH PRIOR ROWSET MRS   ", 
				"0049 FETCH CURRENT ROWSET MRS ", 
				"0050 FETCH FIRST ROWSET MRS   ", 
				"0051 FETCH LAST ROWSET MRS    ", 
				"0052 FETCH NEXT ROWSET MRS    ", 
				"0229 TRUNCATE                 ", 
				"0231 SELECT                   ", 
				"0232 INSERT                   ", 
				"0233 DELETE                   ", 
				"0234 UPDATE                   ", 
				"0235 INSERT WITHIN SELECT     ", 
				"0236 MULTIROW INSERT          ", 
				"0239 SELECT                   ", 
				"0250 MULTIROW DIST. INSERT    ", 
				"0259 SET CURRENT SQLID        ", 
				"0268 GRANT                    ", 
				"0271 REVOKE                   ", 
				"0276 REMOTE SQL               ", 
				"0277 ROLLBACK                 ", 
				"0278 LOCK                     ", 
				"0308 CREATE VIEW              ", 
				"0310 COMMIT                   ", 
				"0313 RENAME TABLE             ", 
				"0666 INTOPEN                  ", 
				"0710 CREATE DATABASE          ", 
				"0716 CREATE TABLESPACE        ", 
				"0719 CREATE STOGROUP          ", 
				"0721 CREATE TABLE             ", 
				"0726 CREATE INDEX             ", 
				"0728 CREATE SYNONYM           ", 
				"0729 DROP VIEW                ", 
				"0730 DROP SYNONYM             ", 
				"0731 DROP INDEX               ", 
				"0732 DROP TABLE               ", 
				"0733 DROP TABLESPACE          ", 
				"0734 DROP DATABASE            ", 
				"0735 DROP STOGROUP            ", 
				"0736 ALTER STOGROUP           ", 
				"0738 ALTER TABLESPACE         ", 
				"0739 ALTER INDEX              ", 
				"0740 ALTER TABLE              ", 
				"0741 COMMENT ON               ", 
				"0742 LABEL ON                 ", 
				"0745 SET CURRENT PACKAGESET   ", 
				"0746 SET HOST VAR             ", 
				"0747 CONNECT TO               ", 
				"0748 CONNECT RESET            ", 
				"0749 CONNECT                  ", 
				"0750 IMPLICIT CONNECT         ", 
				"0751 CONNECT USER/USING TYPE1 ", 
				"0752 CNCT TO USER/USING TYPE1 ", 
				"0753 CONNECT USER/USING TYPE2 ", 
				"0754 CNCT TO USER/USING TYPE2 ", 
				"0755 CREATE ALIAS             ", 
				"0759 DROP ALIAS               ", 
				"0761 DROP PACKAGE/PROGRAM     ", 
				"0763 ALTER DATABASE           ", 
				"0768 SET CURRENT DEGREE       ", 
				"0769 SET OPTIMIZATION HINT    ", 
				"0770 TYPE2 CONNECT RESET      ", 
				"0771 TYPE2 CONNECT            ", 
				"0772 SET CONNECTION           ", 
				"0773 RELEASE LOCATION && HV    ", 
				"0774 RELEASE CURRENT          ", 
				"0775 RELEASE ALL              ", 
				"0776 RELEASE ALL SQL          ", 
				"0777 RELEASE ALL PRIVATE      ", 
				"0780 FETCH RELATIVE MRS       ", 
				"0781 SET CURRENT RULES        ", 
				"0782 CALL STATEMENT           ", 
				"0783 FETCH ABSOLUTE MRS       ", 
				"0784 FETCH BEFORE MRS         ", 
				"0785 FETCH AFTER MRS          ", 
				"0786 FETCH PRIOR MRS          ", 
				"0787 FETCH CURRENT MRS        ", 
				"0788 FETCH FIRST MRS          ", 
				"0789 FETCH LAST  MRS          ", 
				"0795 ALLOCATE CURSOR          ", 
				"0797 DESCRIBE PROCEDURE       ", 
				"0798 ASSOCIATE LOCATORS       ", 
				"0799 FETCH ALLOC CURSOR       ", 
				"0800 CLOSE ALLOC CURSOR       ", 
				"0801 DESCRIBE ALLOC CURSOR    ", 
				"0802 CREATE TRIGGER           ", 
				"0803 DESCRIBE INPUT           ", 
				"0807 SIGNAL SQLSTATE          ", 
				"0810 HOLD LOCATOR             ", 
				"0811 FREE LOCATOR             ", 
				"0812 CREATE AUXILIARY TABLE   ", 
				"0820 CREATE DISTINCT TYPE     ", 
				"0821 CREATE FUNCTION          ", 
				"0824 SET CURRENT PATH         ", 
				"0825 ALTER FUNCTION           ", 
				"0827 DROP DISTINCT TYPE       ", 
				"0828 DROP FUNCTION            ", 
				"0829 DROP PROCEDURE           ", 
				"0830 DROP SPECIFIC FUNCTION   ", 
				"0833 DROP TRIGGER             ", 
				"0835 SET ASSIGNMENT           ", 
				"0845 CREATE PROCEDURE         ", 
				"0846 ALTER PROCEDURE          ", 
				"0851 DCL TMP TABLE WIHOUT AS  ", 
				"0853 DCL TMP TABLE WITH AS    ", 
				"0854 SAVEPOINT                ", 
				"0855 RELEASE                  ", 
				"0859 CREATE JAR               ", 
				"0860 DROP JAR                 ", 
				"0861 SET CURR APPL EN SCHEME  ", 
				"0867 REFRESH TABLE            ", 
				"0869 CREATE SEQUENCE          ", 
				"0870 ALTER  SEQUENCE          ", 
				"0871 DROP   SEQUENCE          ", 
				"0875 GET DIAGNOSTICS          ", 
				"0893 MERGE                    ", 
				"0900 CREATE TRUSTED CONTEXT   ", 
				"0901 ALTER  TRUSTED CONTEXT   ", 
				"0902 DROP   TRUSTED CONTEXT   ", 
				"0909 CREATE ROLE              ", 
				"0910 DROP   ROLE              ", 
				"0911 ALTER JAR                ", 
				"0917 EXCHANGE                 ", 
				"0922 ALTER TRIGGER            ", 
				"0927 CREATE MASK PERMISSION  ", 
				"0929 ALTER  MASK PERMISSION  ", 
				"0930 DROP   MASK PERMISSION  "};
		/**
		 * Keyed by the four-character code string, for example "0015", and mapping to the padded
		 * text after the blank, for example "EXECUTE" followed by blanks. It is built once per
		 * instance in the constructor and never changed afterwards.
		 */
		private HashMap<String, String> sqlHashmap;
		/**
		 * This is evaluated during field initialisation, after sqlTable has been assigned because
		 * sqlTable is declared above it. Moving this field above the table would make the length
		 * lookup fail with a NullPointerException when the object is constructed.
		 */
		private int nbrOfDesc = sqlTable.length;
		/**
		 * These three fields are only working storage for the constructor loop. They hold whatever
		 * the last table entry produced once construction ends.
		 */
		private String description;
		private String sqlRDInbr;
		private String sqlRDIdesc;
		
	    /**
	     * Builds the code-to-description map from sqlTable. For the entry "0014 PREPARE" plus
	     * padding, substring(0, 4) gives the key "0014" and substring(5) gives "PREPARE" plus its
	     * trailing blanks. An entry shorter than five characters would throw
	     * StringIndexOutOfBoundsException here.
	     */
	    public SQLDesc() {
	    	// first 4 characters are the code, the rest after the blank is the description
	    	sqlHashmap = new HashMap<String, String>();
	    	for (int i = 0; i < nbrOfDesc; i = i + 1) {
	    		description = sqlTable[i];
	    		sqlRDInbr = description.substring(0, 4);
	    		sqlRDIdesc = description.substring(5, description.length());
	    		sqlHashmap.put(sqlRDInbr, sqlRDIdesc);
	    	}
	    }
	

	/**
	 * Looks up the description for a four-character code. The key must match exactly, including
	 * leading zeros, so "14" or "0014 " does not find "0014". An unknown code returns null, and so
	 * does a null argument, because HashMap accepts null keys and none is stored.
	 */
	public String getSqlRDIdesc(String sqlRDInbr) {
		String thisDesc = sqlHashmap.get(sqlRDInbr);
		return thisDesc;
	}

}
