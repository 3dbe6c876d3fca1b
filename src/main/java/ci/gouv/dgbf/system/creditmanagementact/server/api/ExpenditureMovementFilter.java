/*
 * Extends the identifiable filter with an act identifier. It reads that identifier from, and
 * writes it to, a FilterDto under the key "idActe".
 */
package ci.gouv.dgbf.system.creditmanagementact.server.api;

import ci.gouv.dgbf.extension.server.service.api.AbstractIdentifiableFilter;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ExpenditureMovementFilter extends AbstractIdentifiableFilter {
	
	/**
	 * Package-private field. Lombok adds the instance getActIdentifier() and
	 * setActIdentifier(String) methods, which the static two-argument helpers below overload.
	 */
	String actIdentifier;

	public ExpenditureMovementFilter(FilterDto dto) {
		super(dto);
	}
		
	public ExpenditureMovementFilter() {}

	@Override
	protected void doInitialize(FilterDto filter) {
		super.doInitialize(filter);
		// Passing the FilterDto selects the static reader, not the Lombok getter.
		actIdentifier = getActIdentifier(filter);
	}
	
	@Override
	protected void toDto(FilterDto filter) {
		super.toDto(filter);
		setActIdentifier(filter, actIdentifier);
	}
	
	public static void setActIdentifier(FilterDto filter,String identifier) {
		set(filter, JSON_ACT_IDENTIFIER, f -> f.getValueAsString(), f -> f.setValueAsString(identifier));
	}
	
	public static String getActIdentifier(FilterDto filter) {
		return get(filter, d -> d.getFieldValueAsStringByName(JSON_ACT_IDENTIFIER));
	}
	
	public static final String JSON_ACT_IDENTIFIER = "idActe";

}
