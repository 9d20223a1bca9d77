/*
 * Maps a SOAP reply whose payload is nested as soap:Envelope, soap:Body, GetRegInfoResponse,
 * GetRegInfoResult and then Root, which holds ReturnCode, ReturnDesc and InfoContent. Callers
 * reach the payload through getBody().getGetRegInfoResponse().getGetRegInfoResult().getRoot(). Any
 * link in that chain stays null when its element is missing.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * The soap: prefix is part of the alias text, so elements are matched by their prefixed names as
 * written.
 */
@XStreamAlias("soap:Envelope")
public class Envelope {

	@XStreamAlias("soap:Body")
	public Body body;

	public Body getBody() {
		return body;
	}

	public void setBody(Body body) {
		this.body = body;
	}

	public class Body {
		@XStreamAlias("GetRegInfoResponse")
		public GetRegInfoResponse getRegInfoResponse;

		public GetRegInfoResponse getGetRegInfoResponse() {
			return getRegInfoResponse;
		}

		public void setGetRegInfoResponse(
				GetRegInfoResponse getRegInfoResponse) {
			this.getRegInfoResponse = getRegInfoResponse;
		}

		public class GetRegInfoResponse {
			@XStreamAlias("GetRegInfoResult")
			public GetRegInfoResult getRegInfoResult;

			public GetRegInfoResult getGetRegInfoResult() {
				return getRegInfoResult;
			}

			public void setGetRegInfoResult(
					GetRegInfoResult getRegInfoResult) {
				this.getRegInfoResult = getRegInfoResult;
			}

			public class GetRegInfoResult {
				/**
				 * Root is read as child elements here, so the payload must arrive as nested XML
				 * rather than as escaped text inside GetRegInfoResult.
				 */
				@XStreamAlias("Root")
				public Root root;

				public Root getRoot() {
					return root;
				}

				public void setRoot(Root root) {
					this.root = root;
				}

				public class Root {
					private String ReturnCode;
					private String ReturnDesc;
					private String InfoContent;

					public String getReturnCode() {
						return ReturnCode;
					}

					public void setReturnCode(String returnCode) {
						ReturnCode = returnCode;
					}

					public String getReturnDesc() {
						return ReturnDesc;
					}

					public void setReturnDesc(String returnDesc) {
						ReturnDesc = returnDesc;
					}

					public String getInfoContent() {
						return InfoContent;
					}

					public void setInfoContent(String infoContent) {
						InfoContent = infoContent;
					}

				}
			}

		}
	}

}
