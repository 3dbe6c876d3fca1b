/*
 * Pairs each movement nature with a code and a display label: toString answers the label, and
 * getByCode finds a constant by its code.
 */
package ci.gouv.dgbf.system.creditmanagementact.server.api;

import java.util.stream.Stream;

import lombok.Getter;

@Getter
public enum MovementNature {

	PAYMENT(MovementNatureCode.PAYMENT,"Virement"),
	TRANSFER(MovementNatureCode.TRANSFER,"Transfert");

    private String code,name;

    private MovementNature(String code,String name) {
        this.code = code;
		this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

	/**
	 * The stored code is compared with equals, so a null or unknown code matches no constant and
	 * ends in IllegalArgumentException, as StatusTest checks.
	 */
	public static MovementNature getByCode(String code) {
		return Stream.of(values()).filter(nature -> nature.getCode().equals(code)).findFirst()
				.orElseThrow(IllegalArgumentException::new);
	}
}
