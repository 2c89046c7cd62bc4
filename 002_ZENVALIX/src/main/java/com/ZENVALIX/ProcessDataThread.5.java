package com.ZENVALIX;

/**
 * Walks an array of XML lines from newXMLIndex and copies tagged values into myExplicitTTE. A line
 * is expected as a tag with no leading "<" followed by its value, for example "TTE005SN>value".
 * Each method advances the shared newXMLIndex and stops on the "/TTE>" line.
 */
public class ProcessDataThread extends Thread {

	private String[] newXML;
	private int newXMLIndex;
	private LogTask myLogTask;
	private APPD myAPPD;
	private String skipXML;
	private String myTTEXPID;
	private String myTTEXPSID;
	private TTE myExplicitTTE;

	/*
	 * method to process SVC interrupt entries
	 */

	private void doSVCIntrpts() {
		// Write the XML data of this entry to the log, but only if the LogSVCTTE option
		// is active and the sub-id is not 02
		if (!myTTEXPSID.equals("02") && myAPPD.isLogSVCTTEs()) {
			/*
			 * Get end index of interrupt XML data. The end index value will be one past the
			 * index of the record containing the "/EXPL_TRACE_RECORD>" tag
			 */
			int endXML = newXMLIndex;
			// If no "/EXPL_TRACE_RECORD>" line follows, endXML stops at newXML.length and the log
			// gets every line to the end of the array.
			while (endXML < newXML.length) {
				String XMLData = newXML[endXML];
				if (XMLData.startsWith("/EXPL_TRACE_RECORD>")) {
					// The closing line itself is counted, so it falls inside the logged range.
					// With newXMLIndex at 10 and the tag at 14, endXML becomes 15.
					endXML++;
					break;
				}
				endXML++;
			}

			// The scan above uses its own index, so the field parsing below still starts at
			// newXMLIndex.
			myLogTask.writXMLTTE(newXML, newXMLIndex, endXML);
		}

		/*
		 * This routine processes the various fields found in the XML data for this entry.
		 */
		do {
			// The array is read before any bound check, so newXMLIndex must be below newXML.length
			// on entry. If no "/TTE>" line turns up, the loop ends with newXMLIndex equal to
			// newXML.length.
			String newEXPLdata = newXML[newXMLIndex];
			// This local hides the skipXML field, and the field is never changed here.
			String skipXML = "";
			String TTE205SI;
			String TTE205CI;
			String TTE205HA;

			// The "/TTE>" test must stay ahead of the "/TTE" test, because every "/TTE>" line also
			// starts with "/TTE". Breaking here leaves newXMLIndex on the "/TTE>" line, not past
			// it, so the caller sees the end marker.
			if (newEXPLdata.startsWith("/TTE>")) {
				break;
			} else if (newEXPLdata.startsWith("/TTE")) {
				newXMLIndex++;
				continue;

			} else if (myTTEXPSID.equals("00")) {

				// Each field tag is only matched under its own sub-id. A tag from another sub-id
				// drops to the plain increment at the end of the loop and is ignored.
				if (newEXPLdata.startsWith("TTE005SN>")) {
					skipXML = "TTE005SN>";
					// startsWith has already put the tag at index 0, so this keeps everything
					// after the tag. For example, "TTE005SN>1A2B" gives "1A2B", and a line holding
					// only the tag gives "".
					String TTE005SN = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
					if (TTE005SN != null)
						myExplicitTTE.setTTE005SN(TTE005SN);
					newXMLIndex++;
					continue;

				} else if (newEXPLdata.startsWith("TTE005P1>")) {
					skipXML = "TTE005P1>";
					String TTE005P1 = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
					if (TTE005P1 != null)
						myExplicitTTE.setTTE005P1(TTE005P1);
					newXMLIndex++;
					continue;

				} else if (newEXPLdata.startsWith("TTE005P4>")) {
					skipXML = "TTE005P4>";
					String TTE005P4 = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
					if (TTE005P4 != null)
						myExplicitTTE.setTTE005P4(TTE005P4);
					newXMLIndex++;
					continue;
				}
			} else if (myTTEXPSID.equals("01")) {

				if (newEXPLdata.startsWith("TTE105SN>")) {
					skipXML = "TTE105SN>";
					String TTE105SN = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
					if (TTE105SN != null)
						myExplicitTTE.setTTE105SN(TTE105SN);
					newXMLIndex++;
					continue;

				} else if (newEXPLdata.startsWith("TTE105P1>")) {
					skipXML = "TTE105P1>";
					String TTE105P1 = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
					if (TTE105P1 != null)
						myExplicitTTE.setTTE105P1(TTE105P1);
					newXMLIndex++;
					continue;

				} else if (newEXPLdata.startsWith("TTE105P4>")) {
					skipXML = "TTE105P4>";
					String TTE105P4 = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
					if (TTE105P4 != null)
						myExplicitTTE.setTTE105P4(TTE105P4);
					newXMLIndex++;
					continue;
				}
			} else if (myTTEXPSID.equals("02")) {

				if (newEXPLdata.startsWith("TTE205SI>")) {
					skipXML = "TTE205SI>";
					TTE205SI = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
					if (TTE205SI != null)
						myExplicitTTE.setTTE205SI(TTE205SI);
					newXMLIndex++;
					continue;
				} else if (newEXPLdata.startsWith("TTE205CI>")) {
					skipXML = "TTE205CI>";
					TTE205CI = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
					if (TTE205CI != null)
						myExplicitTTE.setTTE205CI(TTE205CI);
					newXMLIndex++;
					continue;

				} else if (newEXPLdata.startsWith("TTE205HA>")) {
					skipXML = "TTE205HA>";
					TTE205HA = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
					// Unlike the other fields, an empty TTE205HA value is not stored, so any
					// earlier value on myExplicitTTE stays in place.
					if (!TTE205HA.equals(""))
						myExplicitTTE.setTTE205HA(TTE205HA);
					newXMLIndex++;
					continue;
				}
			}

			// Lines matching no branch are passed over silently.
			newXMLIndex++;
		} while (newXMLIndex < newXML.length);
	}

////////////////////////////////////////////////////////////////////////////////////////////////

	/*
	 * method to process program interrupt entries
	 */

	private void doPGMIntrpts() {
		// The same scan rules apply as in doSVCIntrpts: start at newXMLIndex, stop on "/TTE>", and
		// store only the TTE007 tags.
		do {
			String newEXPLdata = newXML[newXMLIndex];
			String skipXML = "";
			if (newEXPLdata.startsWith("/TTE>")) {
				break;
			} else if (newEXPLdata.startsWith("/TTE")) {
				newXMLIndex++;
				continue;

			} else if (newEXPLdata.startsWith("TTE007PA>")) {
				skipXML = "TTE007PA>";
				String TTE007PA = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
				if (TTE007PA != null) {
					myExplicitTTE.setTTE007PA(TTE007PA);
				}
				newXMLIndex++;
				continue;

			} else if (newEXPLdata.startsWith("TTE007SA>")) {
				skipXML = "TTE007SA>";
				String TTE007SA = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
				if (TTE007SA != null)
					myExplicitTTE.setTTE007SA(TTE007SA);
				newXMLIndex++;
				continue;

			} else if (newEXPLdata.startsWith("TTE007P1>")) {
				skipXML = "TTE007P1>";
				String TTE007P1 = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
				if (TTE007P1 != null)
					myExplicitTTE.setTTE007P1(TTE007P1);
				newXMLIndex++;
				continue;
			} else if (newEXPLdata.startsWith("TTE007P4>")) {
				skipXML = "TTE007P4>";
				String TTE007P4 = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
				if (TTE007P4 != null)
					myExplicitTTE.setTTE007P4(TTE007P4);
				newXMLIndex++;
				continue;

			} else if (newEXPLdata.startsWith("TTE007IL>")) {
				skipXML = "TTE007IL>";
				String TTE007IL = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
				if (TTE007IL != null)
					myExplicitTTE.setTTE007IL(TTE007IL);
				newXMLIndex++;
				continue;

			} else if (newEXPLdata.startsWith("TTE007CD>")) {
				skipXML = "TTE007CD>";
				String TTE007CD = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
				if (TTE007CD != null)
					myExplicitTTE.setTTE007CD(TTE007CD);
				newXMLIndex++;
				continue;
			}

			newXMLIndex++;
		} while (newXMLIndex < newXML.length);
	}

///////////////////////////////////////////////////////////////////////////////////////////////

	/*
	 * method to process SLIP interrupt entries
	 */

	private void doSLIPntrpts() {
		// The same scan rules apply: stop on "/TTE>" and store only the TTE009 tags listed below.
		do {
			String newEXPLdata = newXML[newXMLIndex];
			String skipXML = "";
			if (newEXPLdata.startsWith("/TTE>")) {
				break;
			} else if (newEXPLdata.startsWith("/TTE")) {
				newXMLIndex++;
				continue;

			} else if (newEXPLdata.startsWith("TTE009PA>")) {
				skipXML = "TTE009PA>";
				String TTE009PA = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
				if (TTE009PA != null)
					myExplicitTTE.setTTE009PA(TTE009PA);
				newXMLIndex++;
				continue;

			} else if (newEXPLdata.startsWith("TTE009SA>")) {
				skipXML = "TTE009SA>";
				String TTE009SA = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
				if (TTE009SA != null)
					myExplicitTTE.setTTE009SA(TTE009SA);
				newXMLIndex++;
				continue;

			} else if (newEXPLdata.startsWith("TTE009P1>")) {
				skipXML = "TTE009P1>";
				String TTE009P1 = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
				if (TTE009P1 != null)
					myExplicitTTE.setTTE009P1(TTE009P1);
				newXMLIndex++;
				continue;

			} else if (newEXPLdata.startsWith("TTE009P4>")) {
				skipXML = "TTE009P4>";
				String TTE009P4 = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
				if (TTE009P4 != null)
					myExplicitTTE.setTTE009P4(TTE009P4);
				newXMLIndex++;
				continue;

			} else if (newEXPLdata.startsWith("TTE009IL>")) {
				skipXML = "TTE009IL>";
				String TTE009IL = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
				if (TTE009IL != null)
					myExplicitTTE.setTTE009IL(TTE009IL);
				newXMLIndex++;
				continue;

			} else if (newEXPLdata.startsWith("TTE009CD>")) {
				skipXML = "TTE009CD>";
				String TTE009CD = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
				if (TTE009CD != null)
					myExplicitTTE.setTTE009CD(TTE009CD);
				newXMLIndex++;
				continue;

			} else if (newEXPLdata.startsWith("TTE009ID>")) {
				skipXML = "TTE009ID>";
				String TTE009ID = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
				if (TTE009ID != null)
					myExplicitTTE.setTTE009ID(TTE009ID);
				newXMLIndex++;
				continue;

			} else if (newEXPLdata.startsWith("/TTE009ID>")) {
				break;
			}

			newXMLIndex++;
		} while (newXMLIndex < newXML.length);
	}

///////////////////////////////////////////////////////////////////////////////

	/*
	 * method to process I/O interrupt entries
	 */

	private void doIOIntrpts() {
		// The same scan rules apply: stop on "/TTE>" and store only the TTE00B tags listed below.
		do {
			String newEXPLdata = newXML[newXMLIndex];
			String skipXML = "";
			if (newEXPLdata.startsWith("/TTE>")) {
				break;
			} else if (newEXPLdata.startsWith("/TTE")) {
				newXMLIndex++;
				continue;

			} else if (newEXPLdata.startsWith("TTE00BPA>")) {
				skipXML = "TTE00BPA>";
				String TTE00BPA = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
				if (TTE00BPA != null)
					myExplicitTTE.setTTE00BPA(TTE00BPA);
				newXMLIndex++;
				continue;

			} else if (newEXPLdata.startsWith("TTE00BSA>")) {
				skipXML = "TTE00BSA>";
				String TTE00BSA = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
				if (TTE00BSA != null)
					myExplicitTTE.setTTE00BSA(TTE00BSA);
				newXMLIndex++;
				continue;

			} else if (newEXPLdata.startsWith("TTE00BP1>")) {
				skipXML = "TTE00BP1>";
				String TTE00BP1 = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
				if (TTE00BP1 != null)
					myExplicitTTE.setTTE00BP1(TTE00BP1);
				newXMLIndex++;
				continue;

			} else if (newEXPLdata.startsWith("TTE00BP4>")) {
				skipXML = "TTE00BP4>";
				String TTE00BP4 = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
				if (TTE00BP4 != null)
					myExplicitTTE.setTTE00BP4(TTE00BP4);
				newXMLIndex++;
				continue;
			}

			newXMLIndex++;
		} while (newXMLIndex < newXML.length);
	}

////////////////////////////////////////////////////////////////////////////////////////////

	/*
	 * method to process dispatcher interrupt entries
	 */

	private void doDISPIntrpts() {
		do {
			String newEXPLdata = newXML[newXMLIndex];
			String skipXML = "";
			if (newEXPLdata.startsWith("/TTE>")) {
				break;
			} else if (newEXPLdata.startsWith("/TTE")) {
				newXMLIndex++;
				continue;
			} else {
				// Fields are only read when the id is "0F". Any other id skips every line up to
				// "/TTE>".
				if (myTTEXPID.equals("0F")) {

					// The three sub-id blocks are separate ifs, but at most one can match because
					// the sub-id holds only one value. A line that matches no tag in its block
					// drops to the increment.
					if (myTTEXPSID.equals("00")) {
						if (newEXPLdata.startsWith("TTE00FPA>")) {
							skipXML = "TTE00FPA>";
							String TTE00FPA = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
							if (TTE00FPA != null)
								myExplicitTTE.setTTE00FPA(TTE00FPA);
							newXMLIndex++;
							continue;
						} else if (newEXPLdata.startsWith("TTE00FSA>")) {
							skipXML = "TTE00FSA>";
							String TTE00FSA = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
							if (TTE00FSA != null)
								myExplicitTTE.setTTE00FSA(TTE00FSA);
							newXMLIndex++;
							continue;
						} else if (newEXPLdata.startsWith("TTE00FP1>")) {
							skipXML = "TTE00FP1>";
							String TTE00FP1 = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
							if (TTE00FP1 != null)
								myExplicitTTE.setTTE00FP1(TTE00FP1);
							newXMLIndex++;
							continue;
						} else if (newEXPLdata.startsWith("TTE00FP4>")) {
							skipXML = "TTE00FP4>";
							String TTE00FP4 = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
							if (TTE00FP4 != null)
								myExplicitTTE.setTTE00FP4(TTE00FP4);
							newXMLIndex++;
							continue;
						}
					}

					if (myTTEXPSID.equals("01")) {
						if (newEXPLdata.startsWith("TTE10FP1>")) {
							skipXML = "TTE10FP1>";
							String TTE10FP1 = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
							if (TTE10FP1 != null)
								myExplicitTTE.setTTE10FP1(TTE10FP1);
							newXMLIndex++;
							continue;
						} else if (newEXPLdata.startsWith("TTE10FP2>")) {
							skipXML = "TTE10FP2>";
							String TTE10FP2 = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
							if (TTE10FP2 != null)
								myExplicitTTE.setTTE10FP2(TTE10FP2);
							newXMLIndex++;
							continue;
						} else if (newEXPLdata.startsWith("TTE10FAP>")) {
							skipXML = "TTE10FAP>";
							String TTE10FAP = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
							if (TTE10FAP != null)
								myExplicitTTE.setTTE10FAP(TTE10FAP);
							newXMLIndex++;
							continue;
						}
					}

					if (myTTEXPSID.equals("02")) {
						if (newEXPLdata.startsWith("TTE20FPA>")) {
							skipXML = "TTE20FPA>";
							String TTE20FPA = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
							if (TTE20FPA != null)
								myExplicitTTE.setTTE20FPA(TTE20FPA);
							newXMLIndex++;
							continue;
						} else if (newEXPLdata.startsWith("TTE20FSA>")) {
							skipXML = "TTE20FSA>";
							String TTE20FSA = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
							if (TTE20FSA != null)
								myExplicitTTE.setTTE20FSA(TTE20FSA);
							newXMLIndex++;
							continue;
						} else if (newEXPLdata.startsWith("TTE20FP1>")) {
							skipXML = "TTE20FP1>";
							String TTE20FP1 = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
							if (TTE20FP1 != null)
								myExplicitTTE.setTTE20FP1(TTE20FP1);
							newXMLIndex++;
							continue;
						} else if (newEXPLdata.startsWith("TTE20FP4>")) {
							skipXML = "TTE20FP4>";
							String TTE20FP4 = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
							if (TTE20FP4 != null)
								myExplicitTTE.setTTE20FP4(TTE20FP4);
							newXMLIndex++;
							continue;
						} else if (newEXPLdata.startsWith("TTE20FPT>")) {
							skipXML = "TTE20FPT>";
							String TTE20FPT = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
							if (TTE20FPT != null)
								myExplicitTTE.setTTE20FPT(TTE20FPT);
							newXMLIndex++;
							continue;
						}
					}
				}
			}

			newXMLIndex++;
		} while (newXMLIndex < newXML.length);
	}

////////////////////////////////////////////////////////////////////////////////

	private void doLOCKSusp() {
		// Reads TTE019RT and TTE019SI up to "/TTE>". Unlike the other scans, this one reports
		// every other non-closing line instead of passing over it.
		do {
			String newEXPLdata = newXML[newXMLIndex];
			String skipXML = "";
			if (newEXPLdata.startsWith("/TTE>")) {
				break;
			} else if (newEXPLdata.startsWith("/TTE")) {
				newXMLIndex++;
				continue;
			} else if (newEXPLdata.startsWith("TTE019RT>")) {
				skipXML = "TTE019RT>";
				String TTE019RT = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
				if (TTE019RT != null)
					myExplicitTTE.setTTE019RT(TTE019RT);
				newXMLIndex++;
				continue;
			} else if (newEXPLdata.startsWith("TTE019SI>")) {
				skipXML = "TTE019SI>";
				String TTE019SI = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
				if (TTE019SI != null)
					myExplicitTTE.setTTE019SI(TTE019SI);
				newXMLIndex++;
				continue;

			} else {

				// Any other field is not expected here, so log it
				String logMsg = myLogTask.getMessages(27) + newEXPLdata;
				// The text from getMessages(27) is followed by the raw line. The line is still
				// skipped afterwards, so one unexpected field does not stop the scan.
				myLogTask.writMessage(logMsg);
			}

			newXMLIndex++;
		} while (newXMLIndex < newXML.length);
	}

//////////////////////////////////////////////////////////////////////////////////

}
